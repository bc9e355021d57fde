// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk); see openapi/WXAPIFactory.
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_SENDAUTH = 1;

    private ConstantsAPI() {
    }
}
