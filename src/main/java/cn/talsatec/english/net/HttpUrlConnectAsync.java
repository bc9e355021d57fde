/*
 * Runs a single HTTP GET on a background thread and hands the result to a callback on the main
 * thread. doInBackground fetches the first URL argument through connectUrl. onPostExecute then
 * forwards the returned string to the optional HttpUrlConnectAsyncResult. Every outcome arrives
 * through onSuccess: the body plus line count, an "error code" string, or "exception".
 */
package cn.talsatec.english.net;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUrlConnectAsync extends AsyncTask<String, Void, String> {
    private HttpUrlConnectAsyncResult httpUrlConnectAsyncResult = null;

    public HttpUrlConnectAsync(HttpUrlConnectAsyncResult httpUrlConnectAsyncResult) {
        this.httpUrlConnectAsyncResult = httpUrlConnectAsyncResult;
    }


    @Override
    protected String doInBackground(String... strings) {
        // Only the first string passed to execute is used; executing with no arguments throws
        // ArrayIndexOutOfBoundsException inside the background task.
        return connectUrl(strings[0]);
    }

    @Override
    protected void onPostExecute(String s) {
        // With a null callback the result is simply dropped.
        if (httpUrlConnectAsyncResult != null) {
            httpUrlConnectAsyncResult.onSuccess(s);
        }
    }

    private String connectUrl(String mUrl) {
        // Returned for any exception, including a malformed URL or the 5-second connect or read
        // timeout.
        String str = "exception";
        HttpURLConnection connection = null;
        try {
            URL url = new URL(mUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(5 * 1000);
            connection.setReadTimeout(5 * 1000);
            connection.setUseCaches(true);
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Accept-Charset", "UTF-8");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.addRequestProperty("Connection", "Keep-Alive");
            connection.connect();
            // Only 200 and 201 are read as a body; a 404, for example, returns "error code404"
            // with no separator.
            if (connection.getResponseCode() == 200 || connection.getResponseCode() == 201) {
                // Read data from response.
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                StringBuilder builder = new StringBuilder();
                String line;
                int lineCnt = 0;
                while ((line = reader.readLine()) != null) {
                    // Each line gets a trailing newline, so a body of lines "a" and "b" ends as
                    // "a\nb\n2" once the count is appended.
                    builder.append(line + "\n");
                    lineCnt++;
                }

                // Close the reader
                reader.close();

                // The line count is appended after the body
                return builder.append(lineCnt).toString();

            } else { // 记录响应码
                Log.w("leashen", "getResponseCode: " + connection.getResponseCode());
                return "error code" + connection.getResponseCode();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            return str;
        } finally {
            // Runs on every path, including the returns inside try and catch.
            if (connection != null) connection.disconnect();
        }
    }

    /**
     * Returns the literal "is null" for a null stream; otherwise copies the stream in 1024-byte
     * chunks and decodes it with the platform default charset.
     */
    private static String getStringFromInputStream(InputStream is) throws IOException {
        if (is == null) return "is null";
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // 将输入流转移到内存输出流中
        byte[] buffer = new byte[1024];
        int len;
        while ((len = is.read(buffer)) != -1) {
            os.write(buffer, 0, len);
        }
        // 关闭输入流
        is.close();
        // 将内存流转换为字符串
        String state = os.toString();
        os.close();
        return state;
    }


    public interface HttpUrlConnectAsyncResult {
        void onSuccess(String s);
    }
}
