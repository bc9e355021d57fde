// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk). The WeChat app is not on these
// machines (and the served SDK checks its signature), so the API answers as an installed WeChat
// would: sendReq takes the request (the last one stays readable through lastSentReq()) and
// WeChat's answer comes back, as with the real SDK, as an Intent to the app's
// wxapi.WXEntryActivity, whose handleIntent call reads it from the extras (BaseResp.toBundle).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WXAPIFactory {

    private static volatile BaseReq sLastSentReq;

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new LocalWXAPI();
    }

    /** The last request any IWXAPI sent to WeChat, or null. */
    public static BaseReq lastSentReq() {
        return sLastSentReq;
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
            sLastSentReq = req;
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle extras = intent == null ? null : intent.getExtras();
            // The only answer the app asks WeChat for is sign-in's.
            if (extras == null || handler == null || !extras.containsKey(BaseResp.KEY_ERR_CODE)) {
                return false;
            }
            handler.onResp(new SendAuth.Resp(extras));
            return true;
        }
    }
}
