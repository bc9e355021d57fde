// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), login and signalling part; the in-memory service is LocalNim.
package com.netease.nimlib.sdk;

public class NIMClient {

    /** Every service and observer interface is answered by the one in-memory LocalNim. */
    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        return (T) LocalNim.get();
    }
}
