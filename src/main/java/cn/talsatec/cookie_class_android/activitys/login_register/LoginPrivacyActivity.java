/*
 * Shows the privacy policy page in a WebView, with a back button that closes the activity.
 * onCreate passes a fixed URL to renderWebPage. That method starts the load, installs
 * mWebViewClient and switches on the WebView settings. The client keeps followed links inside the
 * same WebView and cancels loads that hit an SSL error.
 */
package cn.talsatec.cookie_class_android.activitys.login_register;

import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.activitys.main.TalsatecBaseActivity;

/**
 * 隐私政策
 */

public class LoginPrivacyActivity extends TalsatecBaseActivity implements View.OnClickListener {
    private ImageView mBackBtn;
    private WebView mWebviewNative; // html 展示


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_privacy);

        mBackBtn = findViewById(R.id.back_btn);
        mWebviewNative = findViewById(R.id.html_tv);

        // A method reference to this activity's own onClick, which only handles back_btn.
        mBackBtn.setOnClickListener(this::onClick);

        String url = "https://app.example/privacy.html";
        renderWebPage(url);
    }

    protected void renderWebPage(String url) {
        Log.w("applog", "renderWebPage:" + url);

        mWebviewNative.loadUrl(url);
        mWebviewNative.setWebViewClient(mWebViewClient);
        mWebviewNative.getSettings().setJavaScriptEnabled(true);
        mWebviewNative.getSettings().setJavaScriptEnabled(true);
        mWebviewNative.getSettings().setAllowFileAccess(true);
        mWebviewNative.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebviewNative.getSettings().setDomStorageEnabled(true);
        mWebviewNative.getSettings().setAllowContentAccess(true);
        mWebviewNative.getSettings().setAllowFileAccessFromFileURLs(true);
        mWebviewNative.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    }

    /**
     * Initialized when the activity is constructed, before onCreate runs, so it already exists
     * when renderWebPage installs it.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            Log.w("applogjs", "shouldOverrideUrlLoading:" + s);
            Log.w("applogjs", "正常加载" + s);
            // Loading the URL here and returning true keeps every followed link inside this
            // WebView instead of handing it to another app.
            webView.loadUrl(s);// 加载新的url
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling means a page with a certificate error does not load at all.
            handler.cancel();
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }
}
