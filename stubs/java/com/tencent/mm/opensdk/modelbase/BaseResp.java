// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk); see openapi/WXAPIFactory.
// An answer from WeChat. It travels in an Intent's extras, written by toBundle.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {
    public static final String KEY_ERR_CODE = "_wxapi_baseresp_errcode";

    public int errCode;

    public void toBundle(Bundle bundle) {
        bundle.putInt(KEY_ERR_CODE, errCode);
    }

    public interface ErrCode {
        int ERR_OK = 0;
    }
}
