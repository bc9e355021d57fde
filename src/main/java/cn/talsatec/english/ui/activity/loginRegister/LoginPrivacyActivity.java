/*
 * Shows a fixed privacy-policy page in a WebView, with a back button that closes the screen.
 * renderWebPage starts the load and attaches the client, which keeps every link inside this view
 * and cancels on certificate errors. The settings applied afterwards enable JavaScript, DOM
 * storage and file and content access for the page.
 */
package cn.talsatec.english.ui.activity.loginRegister;

import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import cn.talsatec.english.R;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;

public class LoginPrivacyActivity extends TalsatecBaseActivity implements View.OnClickListener {
    private ImageView mBackBtn;
    private WebView mWebviewNative;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_privacy);

        mBackBtn = findViewById(R.id.back_btn);
        mWebviewNative = findViewById(R.id.html_tv);

        mBackBtn.setOnClickListener(this::onClick);
        String url = "https://app.example/privacy.html";
        renderWebPage(url);
    }

    /**
     * Protected, so a subclass can reuse it with another address.
     */
    protected void renderWebPage(String url) {
        Log.w("devlog", "renderWebPage:" + url);
        mWebviewNative.loadUrl(url);
        mWebviewNative.setWebViewClient(mWebViewClient);

        mWebviewNative.getSettings().setJavaScriptEnabled(true);

        mWebviewNative.getSettings().setJavaScriptEnabled(true); // 设置支持javascript脚本

        mWebviewNative.getSettings().setAllowFileAccess(true);

        mWebviewNative.getSettings().setPluginState(WebSettings.PluginState.ON);

        mWebviewNative.getSettings().setDomStorageEnabled(true);

        mWebviewNative.getSettings().setAllowContentAccess(true);

        mWebviewNative.getSettings().setAllowFileAccessFromFileURLs(true);

        mWebviewNative.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    }

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.w("devlogjs", "shouldOverrideUrlLoading:" + url);
            Log.w("devlogjs", "正常加载" + url);
            // Loading the link into the same view and returning true keeps navigation inside this
            // screen instead of handing it to an external browser.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel(); // 证书校验失败时中止加载
        }
    };

    @Override
    public void onClick(View v) {
        // Only the back button registers this listener, so no other id reaches here.
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }
}
