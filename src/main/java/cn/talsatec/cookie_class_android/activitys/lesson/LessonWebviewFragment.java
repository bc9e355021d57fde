/*
 * Hosts an H5 lesson page in a JsBridge web view and passes messages both ways. After setUrl,
 * initBridgeWebview loads the page and registers two handlers. "ready" answers with the game-ready
 * data and signals the activity's handler, and "req" forwards the page's request to the activity
 * and keeps the page's callback under the request url. When the activity has an answer it calls
 * webCalllbackToH5, which looks the callback up by rspUrl and returns the raw result; callH5
 * pushes messages through the page's "res" handler. release tears the view down.
 */
package cn.talsatec.cookie_class_android.activitys.lesson;

import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import cn.talsatec.cookie_class_android.Log.Logger;
import cn.talsatec.cookie_class_android.bean_object.LessonClass.GameReadyObject;
import cn.talsatec.cookie_class_android.bean_object.web_socket.H5Object;
import cn.talsatec.cookie_class_android.bean_object.web_socket.H5ToWebResponse;
import cn.talsatec.cookie_class_android.tool_box.H5HashMap;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;

import org.json.JSONObject;

public class LessonWebviewFragment {
    private String mUrl;
    private BridgeWebView mWebView;
    private Handler mHandler;
    private LessonClassActivity mContext;
    /**
     * Keeps the page's pending callbacks keyed by request url until webCalllbackToH5 finds them by
     * the response's rspUrl.
     */
    private H5HashMap mH5HashMap = new H5HashMap();
    private GameReadyObject mGameReadyObject;
    public LessonWebviewFragment(LessonClassActivity context, BridgeWebView webView, Handler handler, GameReadyObject gameReadyObject) {
        mContext = context;
        mWebView = webView;
        mHandler = handler;
        mGameReadyObject = gameReadyObject;
    }

    /**
     * setUrl must be called before this, since mUrl is what gets loaded; with no url set, the page
     * loads a null url.
     */
    public void initBridgeWebview() {
        Logger.i("initBridgeWebview");
        WebSettings webSettings = mWebView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        mWebView.loadUrl(mUrl);

        mWebView.registerHandler("ready", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Logger.i("H5 呼叫 ready:" + data);
                Log.w("classlog", "H5 呼叫 ready:" + data);
                try {
                    JSONObject jo = new JSONObject(data);
                    // The page gets an answer only when errCode is present and 0. Otherwise it
                    // gets no callback and the handler gets no message, and JSON errors are only
                    // logged.
                    if (jo.has("errCode") && jo.getInt("errCode") == 0) {
                        // 此时h5已经处于准备状态
                        String res = new Gson().toJson(mGameReadyObject);
                        Log.w("classlog", "H5 ready 返回：" + res);

                        function.onCallBack(res);

                        // what=4 is sent only after the page has received the ready data.
                        mHandler.sendEmptyMessage(4);
                    }
                } catch (Exception e) {
                    Logger.i("initBridgeWebview exception: " + e.getMessage());
                }
            }
        });

        mWebView.registerHandler("req", new BridgeHandler() {
            //js -> app
            //回调数据 -> function.onCallBack()
            @Override
            public void handler(String data, CallBackFunction function) {
                // 通知 app 处理，并按 url 保存回调，待结果返回后回传给 H5
                Log.w("classlogjs", "H5 呼叫 app:" + data);
                Logger.i("H5 呼叫 app:" + data);
                H5Object h5Object = new Gson().fromJson(data, H5Object.class);
                mContext.h5Inform(h5Object);
                // The callback is stored under the url of the request, so the activity's answer
                // must carry the same value in rspUrl for webCalllbackToH5 to find it.
                mH5HashMap.addItem(h5Object.getUrl(), function);
            }
        });
    }

    public void webCalllbackToH5(String result) {
        H5ToWebResponse h5ToWebResponse = new Gson().fromJson(result, H5ToWebResponse.class);
        // The whole result string is sent to the page, not only rspUrl. When no callback matches,
        // the map contents are logged and the result is dropped.
        CallBackFunction function = mH5HashMap.getItem(h5ToWebResponse.getRspUrl());
        if (function != null) {
            Log.w("classlog", "xxxxxxxxxxxxxxxxxx: "+result);
            function.onCallBack(result);
        } else {
            Log.w("classlog", "没找到相应的callback function");
            Logger.i("没找到相应的callback function");
            mH5HashMap.toStr();
        }
    }

    public void callH5(String json) {
        Log.w("classlog", "app 呼叫 H5: " + json);
        // The page's reply to "res" is only logged.
        mWebView.callHandler("res", json, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                Log.w("classlogjs", "app 呼叫 H5 返回："+data);
            }
        });
    }

    /**
     * The view is removed from its parent before destroy and the field is set to null, so
     * reLoadUrl and callH5 must not be called after release.
     */
    public void release() {
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.clearHistory();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearCache(true);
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

    /**
     * Reloads the url last given to setUrl; the bridge handlers registered earlier are kept.
     */
    public void reLoadUrl() {
        mWebView.loadUrl(mUrl);
    }
}
