// Stand-in for the CacheWebView library (ren.yale.android.cachewebviewlib): a pass-through with
// no cache. Requests are left to the WebView, urls are loaded as they are.
package ren.yale.android.cachewebviewlib;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public class WebViewCacheInterceptorInst {

    private static final WebViewCacheInterceptorInst INSTANCE = new WebViewCacheInterceptorInst();

    public static WebViewCacheInterceptorInst getInstance() {
        return INSTANCE;
    }

    /** null: the WebView fetches the resource itself. */
    public WebResourceResponse interceptRequest(WebResourceRequest request) {
        return null;
    }

    public WebResourceResponse interceptRequest(String url) {
        return null;
    }

    public void loadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }
}
