// Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge): the client a BridgeWebView is given.
// Page calls reach the bridge through BridgeWebView.handlerFromPage, so the client keeps
// WebViewClient's own url handling.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {

    public BridgeWebViewClient(BridgeWebView webView) {
    }
}
