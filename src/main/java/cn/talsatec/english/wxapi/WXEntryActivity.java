/*
 * Turns a WeChat authorization result into an app login. handleIntent passes the SDK's intent to
 * onResp, which keeps the SendAuth code in mOpenId and sends it to the backend; mLoginCallback
 * then picks the next screen. On success the token and the code are saved and the home screen
 * opens. Otherwise the backend's message is shown and the code login screen receives the code.
 * Every branch finishes this activity.
 */
package cn.talsatec.english.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.loginRegister.LoginData;
import cn.talsatec.english.model.loginRegister.WxUserInfo;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.ui.activity.loginRegister.LoginByVCOrRegisterActivity;
import cn.talsatec.english.ui.activity.main.MainActivity;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.util.CommonS;
import cn.talsatec.english.util.SPUtil;

import com.talsatec.logutil.Logger;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 微信回调页面：微信授权登录的结果由微信送到这里。
 * 已绑定手机号的微信直接登录进首页；未绑定的回到登录页，用手机号和验证码登录并绑定这个微信。
 */
public class WXEntryActivity extends TalsatecBaseActivity implements IWXAPIEventHandler {

    private IWXAPI api;
    /**
     * Holds the SendAuth response code, not an openid fetched separately; the login callback
     * reuses it for the saved WxUserInfo and for the login screen's extra.
     */
    private String mOpenId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, CommonS.WX_APP_ID, false);
        // handleIntent returns false when the intent is not one the SDK can dispatch, and nothing
        // else would close this screen then.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest WeChat intent when this activity is
        // reused.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests sent from WeChat to the app aren't handled; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Logger.i("WXEntryActivity.onResp errCode:" + resp.errCode);
        // Cancelled, denied or non-auth responses end here, before any network call.
        if (resp.errCode != BaseResp.ErrCode.ERR_OK || !(resp instanceof SendAuth.Resp)) {
            finish();
            return;
        }
        mOpenId = ((SendAuth.Resp) resp).code;
        HttpRequests.loginByWeixin(mLoginCallback, mOpenId);
    }

    private Callback<HttpResult<LoginData>> mLoginCallback = new Callback<HttpResult<LoginData>>() {
        @Override
        public void onResponse(Call<HttpResult<LoginData>> call, Response<HttpResult<LoginData>> response) {
            Logger.i("loginByWeixin:" + response.toString());
            HttpResult<LoginData> httpResult = response.body();
            // Retrofit gives a null body when the reply could not be converted or the HTTP status
            // was not a success.
            if (httpResult == null) {
                Logger.w("HttpResult<LoginData> 解析失败");
                finish();
                return;
            }
            Logger.i("errCode:" + httpResult.getErrCode() + "  errMsg:" + httpResult.getErrMsg());
            // Only errCode "0" together with data counts as a login; any other code, or a missing
            // data payload, sends the user to the code login.
            if (httpResult.getErrCode().equals("0") && httpResult.getData() != null) {
                SPUtil.saveLoginToken(httpResult.getData());
                WxUserInfo wxUserInfo = new WxUserInfo();
                wxUserInfo.setOpenid(mOpenId);
                SPUtil.saveWxInfo(wxUserInfo);
                Intent main = new Intent(WXEntryActivity.this, MainActivity.class);
                main.putExtra("loginData", httpResult.getData());
                main.putExtra("wxUserInfo", wxUserInfo);
                // NEW_TASK plus CLEAR_TASK drops the screens beneath, so back from home does not
                // return to the login flow.
                main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(main);
            } else {
                // 微信还没有绑定手机号：用手机号和验证码登录，登录时带上这个微信的 openId
                Toast.makeText(WXEntryActivity.this, httpResult.getErrMsg(), Toast.LENGTH_LONG).show();
                Intent login = new Intent(WXEntryActivity.this, LoginByVCOrRegisterActivity.class);
                login.putExtra("openId", mOpenId);
                login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(login);
            }
            finish();
        }

        @Override
        public void onFailure(Call<HttpResult<LoginData>> call, Throwable t) {
            Logger.w("loginByWeixin onFailure:" + t.getMessage());
            Toast.makeText(WXEntryActivity.this, "登录失败，请检查网络", Toast.LENGTH_LONG).show();
            finish();
        }
    };
}
