/*
 * Shows a web game chosen on the list screen inside a bridge-enabled WebView and lets the page
 * call back into the app. onCreate reads the serialized game entry and builds the page address
 * from its URL, its id and the stored login token. It then hands that address to
 * initBridgeWebview, which turns on JavaScript, installs a caching WebViewClient and loads the
 * page. Two bridge handlers react to page calls: "ready" hides the native back button and "quit"
 * closes the screen. onDestroy tears the WebView down through release.
 */
package cn.talsatec.english.ui.activity.game;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import cn.talsatec.english.R;
import cn.talsatec.english.databinding.ActivityGameBinding;
import cn.talsatec.english.model.game.GameListData;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.util.SPUtil;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.talsatec.logutil.Logger;

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

public class GameActivity extends TalsatecBaseActivity {

    private BridgeWebView mWebView;
    private GameListData mData;
    private ImageView mBackBtn;

    private ActivityGameBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_game);
        mWebView=findViewById(R.id.webview);
        mBackBtn=findViewById(R.id.back_btn);
        // The on-screen back button is the native way out only until the page reports ready; after
        // that the page has to call quit to close the screen.
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The "data" key matches the extra written by GameListActivity.onItemClick. If it is
        // missing or has no URL, nothing is loaded and only the back button works.
        mData=(GameListData)getIntent().getSerializableExtra("data");

        if(mData!=null&&mData.getGameUrl()!=null){
            Log.w("devlog","原来的url:"+mData.getGameUrl());
            // The parameters are appended with "?", so the game URL is expected to carry no query
            // of its own. For example, "game.html" with id 7 becomes "game.html?id=7&token="
            // followed by the stored token.
            String url=mData.getGameUrl()+"?id="+mData.getId()+"&token="+SPUtil.getLoginToken();
            // The logged form leaves the token off.
            Log.w("devlog","新url:"+mData.getGameUrl()+"?id="+mData.getId());

            initBridgeWebview(url);
        }

    }





    public void initBridgeWebview( String url) {
        Logger.i("initBridgeWebview");
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);


        // The client is installed before loadUrl so that the very first page request already
        // passes through the cache interceptor.
        cachedWebView();

        mWebView.loadUrl(url);

        // Handlers are looked up by name when page script calls into the bridge. Neither handler
        // invokes its CallBackFunction, so the page gets no reply.
        mWebView.registerHandler("ready", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Logger.i("H5 呼叫 ready:"+data);
                Log.w("devlog","H5 呼叫 ready:"+data);
                mBackBtn.setVisibility(View.GONE);

            }
        });


        mWebView.registerHandler("quit", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.w("devlogjs","H5 呼叫 app:"+data);
                Logger.i("H5 呼叫 app:"+data);
                finish();

            }
        });

    }


    /**
     * Routes every resource request of the WebView through the shared WebViewCacheInterceptorInst,
     * so responses may come from its cache. Both the String and the WebResourceRequest overloads
     * are overridden, so older and newer platform levels take the same path. Each navigation is
     * also passed to the interceptor's loadUrl. The call to super then keeps BridgeWebViewClient's
     * own URL handling, which the bridge relies on to receive page messages.
     */
    private void cachedWebView() {
        mWebView.setWebViewClient(new BridgeWebViewClient(mWebView){
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return WebViewCacheInterceptorInst.getInstance().interceptRequest(request);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return WebViewCacheInterceptorInst.getInstance().interceptRequest(url);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                WebViewCacheInterceptorInst.getInstance().loadUrl(mWebView,  request.getUrl().toString());
                return super.shouldOverrideUrlLoading(mWebView, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebViewCacheInterceptorInst.getInstance().loadUrl(mWebView,url);
                return super.shouldOverrideUrlLoading(mWebView,url);
            }
        });

    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.w("devlog","GameActivity onDestroy");
        release();
    }


    /**
     *资源释放
     */
    public void release() {
        // The null check and the nulling at the end let release run more than once without
        // touching a destroyed WebView. Loading is stopped and script disabled before the view is
        // detached and destroyed.
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.clearHistory();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearCache(true);
            // The WebView is detached from its parent before destroy so the layout no longer holds
            // it.
            if (mWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.destroy();
            mWebView=null;
        }

    }
}
