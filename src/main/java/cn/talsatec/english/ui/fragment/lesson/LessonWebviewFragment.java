/*
 * Hosts an H5 lesson page in a BridgeWebView and carries messages between the page and the lesson
 * activity. The caller passes in the activity, the view, a message handler and the payload for the
 * page's ready call, calls setUrl, then calls initBridgeWebview. That method turns on JavaScript,
 * registers the "ready" and "req" handlers, installs a caching web client and loads the page. A
 * "req" call goes to the activity's h5CallWebOkhttp, and its JS callback is parked in mH5HashMap
 * under the request url. webCalllbackToH5 later finds that callback and answers it, callH5 pushes
 * data to the page's "res" handler, and release tears the view down.
 */
package cn.talsatec.english.ui.fragment.lesson;

import android.annotation.TargetApi;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.talsatec.english.model.LessonClass.GameReadyObject;
import cn.talsatec.english.model.webSocket.H5Object;
import cn.talsatec.english.toolbox.H5HashMap;
import cn.talsatec.english.ui.activity.lesson.LessonClassActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.talsatec.logutil.Logger;

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

public class LessonWebviewFragment {

    /**
     * Payload returned to the page's "ready" call, serialized with Gson at reply time, so later
     * changes to this object still show up.
     */
    private GameReadyObject mGameReadyObject;
    private LessonClassActivity mContext;
    private BridgeWebView mWebView;
    private Handler mHandler;
    private String mUrl;

    /**
     * JS callbacks waiting for a server answer, keyed by request url; the "req" handler adds to it
     * and webCalllbackToH5 reads from it.
     */
    private H5HashMap mH5HashMap = new H5HashMap();

    public LessonWebviewFragment(LessonClassActivity context,
                          BridgeWebView webView,
                          Handler handler,
                          GameReadyObject gameReadyObject) {
        mContext = context;
        mWebView = webView;
        mHandler = handler;
        mGameReadyObject = gameReadyObject;
    }

    /**
     * setUrl must be called before this, since the page loaded at the end is whatever mUrl holds
     * at that moment.
     */
    public void initBridgeWebview() {
        Logger.i("initBridgeWebview");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // H5-APP
        mWebView.registerHandler("ready", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Logger.i("H5 呼叫 ready:" + data);
                Log.w("leashen", "H5 呼叫 ready:" + data);
                try {
                    JSONObject jsonObject = JSON.parseObject(data);
                    // Replies only when errCode is present and equals 0: {"errCode":0} gets the
                    // serialized ready object and the handler receives empty message 4, while
                    // {"errCode":1} or a missing key gets no reply at all. Parse errors are caught
                    // and only logged.
                    if (jsonObject.containsKey("errCode") && jsonObject.getInteger("errCode") == 0) {
                        String response = new Gson().toJson(mGameReadyObject);
                        Logger.i("H5 ready 返回：" + response);
                        Log.w("leashen", "H5 ready 返回："+response);
                        function.onCallBack(response);
                        mHandler.sendEmptyMessage(4);
                    }
                } catch (Exception e) {
                    Logger.i("initBridgeWebview exception: " + e.getMessage());
                }
            }
        });
        mWebView.registerHandler("req", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.w("leashenjs", "H5 呼叫 app:" + data);
                Logger.i("H5 呼叫 app:" + data);
                H5Object h5Object = new Gson().fromJson(data, H5Object.class);
                /**
                 * 请求服务器，获得结果后，调用到JS的回调
                 */
                mContext.h5CallWebOkhttp(data);

                // The key is the url parsed from the request, which is the key webCalllbackToH5
                // looks up unless the server answer names another rspUrl.
                mH5HashMap.addItem(h5Object.getUrl(), function);
            }
        });
        cachedWebView();
        mWebView.loadUrl(mUrl);
    }

    /**
     *
     * @param reqUrl  js 发起的 url
     * @param response  服务器返回的内容
     */
    public void webCalllbackToH5(String reqUrl, String response) {
        Logger.i("服务器返回" + response);
        Log.w("leashen", "服务器返回: " + response);
        JSONObject jsonObject = (JSONObject)JSON.parse(response);
        // The lookup key comes from the response when it has one. For example, reqUrl "a" with
        // response {"x":1} looks up "a" and sends {"x":1,"rspUrl":"a"}, while response
        // {"rspUrl":"b"} looks up "b" and is sent unchanged.
        if (jsonObject.containsKey("rspUrl")) {
            reqUrl = jsonObject.getString("rspUrl");
        } else {
            // The response string handed to the callback below is rebuilt to carry rspUrl.
            jsonObject.put("rspUrl", reqUrl);
            response = jsonObject.toJSONString();
        }

        CallBackFunction item = mH5HashMap.getItem(reqUrl);
        if (item != null) {
            item.onCallBack(response);
        } else {
            Log.w("leashen", "没找到相应的callback function");
            Logger.i("没找到相应的callback function");
            mH5HashMap.toStr();
        }
    }

    /**
     * 调用到js
     *
     * @param data
     */
    public void callH5(String data) {
        Log.w("leashen", "app 呼叫 H5: " + data);
        // Whatever the page returns from "res" is only logged.
        mWebView.callHandler("res", data, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                Log.w("leashenjs", "app 呼叫 H5 返回：" + data);
            }
        });
    }

    /**
     * 使webview摧毁，防止内存泄漏
     */
    public void release() {
        // The null check lets release run more than once. After it, mWebView is null, so reLoadUrl
        // and callH5 must not be called.
        if (null != mWebView) {
            mWebView.stopLoading();
            mWebView.clearHistory();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearCache(true);
            // The view is detached from its parent before destroy so the layout no longer holds
            // it.
            if (mWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void reLoadUrl() {
        mWebView.loadUrl(mUrl);
    }

    private void cachedWebView() {

        // Extends BridgeWebViewClient rather than a plain client so the JS bridge keeps working,
        // while resource requests are served through the cache interceptor singleton.
        mWebView.setWebViewClient(new BridgeWebViewClient(mWebView) {

            //5.0 ~ 6.0
            @TargetApi(21)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return WebViewCacheInterceptorInst.getInstance().interceptRequest(request);
            }

            //4.4
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return WebViewCacheInterceptorInst.getInstance().interceptRequest(url);
            }

            //5.0 ~ 6.0
            @TargetApi(21)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Loads the url through the interceptor, then defers to the bridge client for its
                // own url handling and return value.
                WebViewCacheInterceptorInst.getInstance().loadUrl(mWebView,request.getUrl().toString());
                return super.shouldOverrideUrlLoading(mWebView, request);
            }

            //4.4
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebViewCacheInterceptorInst.getInstance().loadUrl(mWebView,url);
                return super.shouldOverrideUrlLoading(mWebView,url);
            }

        });
    }
}
