// Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge): carries an answer back across the bridge.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
