/*
 * Performs blocking GET requests through one shared OkHttpClient and returns the response body as
 * a string. The shorter overloads pass empty maps, so every call ends in the three-argument doGet.
 */
package cn.talsatec.english.net;

import com.talsatec.logutil.Logger;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpRequestUtils {
    /**
     * Shared by every call so that connections are pooled.
     */
    private static OkHttpClient client = new OkHttpClient();

    public static String doGet(String url) throws Exception {
        return doGet(url, new HashMap<String, Object>());
    }

    public static String doGet(String url, Map<String, Object> params) throws Exception {
        return doGet(url, new HashMap<String, Object>(), params);
    }

    /**
     * OkHttp通过GET访问网络的方法封装
     */
    public static String doGet(String url, Map<String, Object> headers, Map<String, Object> params) throws Exception {
        Request.Builder builder = new Request.Builder();

        // Built once only to parse the URL so that its query and headers can be extended below. An
        // invalid URL throws IllegalArgumentException here.
        Request request = builder.url(url).build();
        HttpUrl.Builder httpFullBuilder = request.url().newBuilder();
        Headers.Builder headersBuilder = request.headers().newBuilder();

        for (Map.Entry<String, Object> entry : headers.entrySet()) {
            // Integers go through String.valueOf. Any other non-String value, such as a Long,
            // fails the String cast with ClassCastException.
            if (entry.getValue() instanceof Integer){
                headersBuilder.add(entry.getKey(), String.valueOf(entry.getValue()));
            }else {
                headersBuilder.add(entry.getKey(), (String) entry.getValue());
            }

        }

        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() instanceof Integer){
                httpFullBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }else {
                httpFullBuilder.addQueryParameter(entry.getKey(), (String) entry.getValue());
            }

        }
        builder.url(httpFullBuilder.build()).headers(headersBuilder.build());
        Logger.i(builder.build().toString());
        // Blocks the calling thread; try-with-resources closes the response after the body is
        // read.
        try (Response response = client.newCall(builder.build()).execute()) {
            return response.body().string();
        }
    }

}
