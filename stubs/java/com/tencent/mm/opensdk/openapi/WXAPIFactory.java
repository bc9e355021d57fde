// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk). The WeChat app is not on these
// machines (and the served SDK checks its signature), so the API answers as an installed WeChat
// would: sendReq takes the request (the last one stays readable through lastSentReq()) and
// WeChat's answer comes back, as with the real SDK, as an Intent to the app's
// wxapi.WXEntryActivity, whose handleIntent call reads it from the extras (BaseResp.toBundle).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WXAPIFactory {

    private static BaseReq sLastSentReq;

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new LocalWXAPI();
    }

    /** The last request any IWXAPI sent to WeChat, or null. */
    public static synchronized BaseReq lastSentReq() {
        return sLastSentReq;
    }

    private static synchronized void sent(BaseReq req) {
        sLastSentReq = req;
    }

    private static class LocalWXAPI implements IWXAPI {

        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (req == null) {
                return false;
            }
            sent(req);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras == null || handler == null) {
                return false;
            }
            BaseResp resp;
            switch (extras.getInt(BaseResp.KEY_COMMAND_TYPE)) {
                case ConstantsAPI.COMMAND_SENDAUTH:
                    resp = new SendAuth.Resp(extras);
                    break;
                default:
                    return false;
            }
            handler.onResp(resp);
            return true;
        }
    }
}
