// Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge): a WebView with a table of named
// handlers. The page's script calls them through handlerFromPage, the one entry of the bridge;
// under Robolectric no script runs, so a test plays the page through that same entry.
// Calls from the app to the page (callHandler) are kept in a list the page side reads.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {

    /** One call from the app to a handler of the page. */
    public static class Message {
        public final String handlerName;
        public final String data;

        Message(String handlerName, String data) {
            this.handlerName = handlerName;
            this.data = data;
        }
    }

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final List<Message> sentMessages = new ArrayList<>();

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        sentMessages.add(new Message(handlerName, data));
    }

    /** The calls the app has sent to the page, oldest first. */
    public List<Message> getSentMessages() {
        return sentMessages;
    }

    /**
     * The page calls a handler the app registered; the handler's answer goes to responseCallback.
     * Returns false when no handler has that name.
     */
    public boolean handlerFromPage(String handlerName, String data, CallBackFunction responseCallback) {
        BridgeHandler handler = handlers.get(handlerName);
        if (handler == null) {
            return false;
        }
        handler.handler(data, responseCallback != null ? responseCallback : new CallBackFunction() {
            @Override
            public void onCallBack(String answer) {
            }
        });
        return true;
    }
}
