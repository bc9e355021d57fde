// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk); see openapi/WXAPIFactory.
package com.tencent.mm.opensdk.modelmsg;

import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {

    private SendAuth() {
    }

    /** Asks WeChat to sign the user in. */
    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    /** WeChat's answer: errCode 0 with the auth code, and the request's state handed back. */
    public static class Resp extends BaseResp {
        public String code;
        public String state;

        public Resp() {
        }

        public Resp(Bundle bundle) {
            errCode = bundle.getInt(KEY_ERR_CODE);
            code = bundle.getString("_wxapi_sendauth_resp_token");
            state = bundle.getString("_wxapi_sendauth_resp_state");
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString("_wxapi_sendauth_resp_token", code);
            bundle.putString("_wxapi_sendauth_resp_state", state);
        }
    }
}
