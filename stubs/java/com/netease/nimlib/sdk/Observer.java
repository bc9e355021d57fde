// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), login and signalling part; the in-memory service is LocalNim.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
