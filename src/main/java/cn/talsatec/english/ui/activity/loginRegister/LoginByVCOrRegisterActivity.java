/*
 * Entry screen for phone-number sign-in. It first shows a privacy dialog on first run and requests
 * a fixed set of permissions, then lets the user ask for an SMS code or start WeChat
 * authorization. A TextWatcher keeps the field ending in a digit and enables the code button at 11
 * characters. onClick validates the number, disables the button and calls getVerifyCode. The
 * shared callback re-enables the button and routes by the server's toRegister flag, either to
 * LoginByVCActivity or, through a confirm dialog, to RegisterActivity.
 */
package cn.talsatec.english.ui.activity.loginRegister;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import cn.talsatec.english.R;
import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.loginRegister.VerifyCodeData;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.ui.dialogs.DialogCommon;
import cn.talsatec.english.ui.dialogs.DialogPrivacy;
import cn.talsatec.english.util.CommonS;
import cn.talsatec.english.util.SPUtil;
import cn.talsatec.english.util.UtilHelpers;

import com.talsatec.logutil.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginByVCOrRegisterActivity extends TalsatecBaseActivity implements View.OnClickListener {

    // 申请权限组
    private static final String[] permissionsGroup = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
    };

    private ImageView mBackBtn, mWxBtn;
    private Button mGetVCBtn;
    private EditText mPhoneEditText;
    private TextView mInvalidPhoneNumText, mLoginChangeBtn, mPrivacyBtn;
    private Activity mActivity;
    private IWXAPI api;
    /**
     * Set only when a code request succeeds. While it is still -1, the 60-second check in the
     * error branch is always false, so a first failure shows the wrong-number message rather than
     * the rate-limit one.
     */
    private long mLastTimeGetVC = -1;   // 记录上次获取验证码时间
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_by_vc_or_register);
        mActivity = this;

        //  查询是否展示用户隐私协议，如果是第一次进入，则弹隐私窗口
        if (SPUtil.getUserPrivacyStatus() == -1) {
            // A status of -1 means the policy has not been accepted yet. The dialog cannot be
            // cancelled, so the user must choose: No closes the activity, Yes stores the
            // acceptance and only then asks for permissions, and Detail opens the policy page.
            DialogPrivacy dialogPrivacy = DialogPrivacy.getInstance();
            dialogPrivacy.setCancelable(false);
            dialogPrivacy.setDialogCallback(new DialogPrivacy.DialogPrivacyCallback() {
                @Override
                public void onClickNo() {
                    finish();
                }

                @Override
                public void onClickYes() {
                    SPUtil.setUserPrivacyStatus();
                    getPermission();
                }

                @Override
                public void onClickDetail() {
                    Intent intent1 = new Intent(mActivity, LoginPrivacyActivity.class);
                    startActivity(intent1);
                }
            });
            dialogPrivacy.show(getSupportFragmentManager(),"dialog_privacy");
        }else {
            // Already accepted earlier, so permissions are requested straight away on every
            // launch.
            getPermission();
        }

        mBackBtn = findViewById(R.id.back_btn);
        mGetVCBtn = findViewById(R.id.get_vc_btn);
        mPhoneEditText = findViewById(R.id.phone_et);
        mInvalidPhoneNumText = findViewById(R.id.check_phone_info);
        mLoginChangeBtn = findViewById(R.id.login_change_btn);
        mPrivacyBtn = findViewById(R.id.privacy_btn);
        mWxBtn = findViewById(R.id.wx_img);
        // The method reference behaves like passing this; every click ends up in the same switch
        // in onClick.
        mWxBtn.setOnClickListener(this::onClick);

        mPhoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears the invalid-number hint that onClick may have shown.
                mInvalidPhoneNumText.setVisibility(View.INVISIBLE);
                String phone = s.toString();

                // Drops a trailing non-digit, so "138a" becomes "138". setText re-enters this
                // watcher; the second pass sees a digit-ended string, so the recursion stops, and
                // the cursor is then moved to the end. Only the last character is examined, which
                // matches typing one character at a time.
                if (phone.length() >= 1 && !UtilHelpers.isNumber(phone.substring(phone.length()-1))) {
                    phone = phone.substring(0, phone.length()-1);
                    mPhoneEditText.setText(phone);
                    mPhoneEditText.setSelection(phone.length());
                }

                // Eleven characters only enables the button, while the real format check is
                // isMobileNumber in onClick; "1380013800" (10 digits) keeps it disabled.
                if (phone.trim().length() >= 11) {
                    mGetVCBtn.setEnabled(true);
                }else {
                    mGetVCBtn.setEnabled(false);
                }
            }
        });

        mBackBtn.setOnClickListener(this);
        mGetVCBtn.setOnClickListener(this);
        mLoginChangeBtn.setOnClickListener(this);
        mPrivacyBtn.setOnClickListener(this);

        // 向微信平台注册
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
    }

    /**
     * 发送微信获取个人信息请求
     */
    private void sendAuthRequest() {
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";// 用于保持请求和回调的状态，授权请求(包括回调)后原样带回
        api.sendReq(req); // 发起授权请求
    }

    private void getPermission(){
        // RxPermissions emits one Boolean for the whole group, true only when every permission is
        // granted. A false closes the activity, and errors and completion are ignored.
        new RxPermissions(this).request(permissionsGroup).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (!aBoolean) {
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode() {
        // The phone is trimmed here and again when forwarded, so the server and the next screens
        // see the same string.
        HttpRequests.getVerifyCode(mVerifyCodeCallback, mPhoneEditText.getText().toString().trim(),CommonS.SMSTYPE_LOGIN);
    }

    /**
     * 获取验证码回调
     */
    private Callback<HttpResult<VerifyCodeData>> mVerifyCodeCallback = new Callback<HttpResult<VerifyCodeData>>() {
        @Override
        public void onResponse(Call<HttpResult<VerifyCodeData>> call, Response<HttpResult<VerifyCodeData>> response) {
            Logger.i("getVerifyCode:"+ response.toString());
            // Runs on every HTTP response, error codes included, undoing the disable done in
            // onClick. Non-200 responses only reach the log.
            mGetVCBtn.setEnabled(true);
            if (response.isSuccessful() && response.code() == 200) {
                HttpResult<VerifyCodeData> verifyCodeData = response.body();
                if(verifyCodeData == null){
                    Logger.w("HttpResult<VerifyCodeData> 解析失败");
                    Toast.makeText(mActivity, "短信发送失败，请检查号码是否正确", Toast.LENGTH_LONG).show();
                }else {
                    Logger.i("errCode:" + verifyCodeData.getErrCode() + "  errMsg:" + verifyCodeData.getErrMsg());
                    // Success needs both errCode "0" and a data payload. An errCode of "0" with
                    // null data falls through to the error toasts below.
                    if (verifyCodeData.getErrCode().equals("0") && verifyCodeData.getData() != null) {  // 验证码成功发送，跳转到验证码登录
                        // 记录最近一次获取验证码时间
                        mLastTimeGetVC = System.currentTimeMillis();
                        // A toRegister of 1 marks an existing account. The openId extra from the
                        // intent that started this screen is forwarded, and is null when that
                        // intent had none.
                        if (verifyCodeData.getData().getToRegister() == 1) {   // 老用户跳转到验证码登录界面
                            Logger.i("老用户跳转到LoginByVCActivity");
                            Intent intent = new Intent(mActivity, LoginByVCActivity.class);
                            intent.putExtra("phone", mPhoneEditText.getText().toString().trim());
                            intent.putExtra("openId", getIntent().getStringExtra("openId"));
                            startActivity(intent);
                        }else {  // 新用户跳转到注册页面，先注册
                            DialogCommon dialogCommon = DialogCommon.getInstance("你还没有注册哦", "去注册");
                            dialogCommon.setCancelable(false);
                            dialogCommon.setDialogCallback(new DialogCommon.DialogCallback() {
                                @Override
                                public void onClick() {
                                    Logger.i("新用户跳转到RegisterActivity");
                                    Intent intent = new Intent(mActivity, RegisterActivity.class);
                                    intent.putExtra("phone", mPhoneEditText.getText().toString().trim());
                                    startActivity(intent);
                                }
                            });
                            // commitAllowingStateLoss lets the dialog be added even when the reply
                            // arrives after the activity state was saved, where a plain commit
                            // would throw.
                            FragmentTransaction transaction =  getSupportFragmentManager().beginTransaction();
                            transaction.add(dialogCommon,getClass().getSimpleName());
                            transaction.commitAllowingStateLoss();
                        }
                    }else {
                        // Separates a refusal shortly after a successful send. For example, a
                        // success at time t followed by a failure at t+30s shows the 60-second
                        // notice, while a failure at t+90s shows the wrong-number message.
                        if (System.currentTimeMillis() - mLastTimeGetVC < 1000 * 60) {
                            Toast.makeText(mActivity, "60秒内只能请求一次", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(mActivity, "短信发送失败，请检查号码是否正确", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<HttpResult<VerifyCodeData>> call, Throwable t) {
            // Re-enabled here too, so a network failure does not leave the button disabled.
            mGetVCBtn.setEnabled(true);
            Logger.w("getVerifyCode onFailure:" + t.getMessage());
            Toast.makeText(LoginByVCOrRegisterActivity.this, "获取失败，请检查网络", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        Logger.i("LoginByVCOrRegisterActivity.onResume");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.get_vc_btn:
                Logger.i("点击获取验证码: "+ mPhoneEditText.getText().toString().trim());
                // Full format check before any request; on failure only the hint is shown and
                // nothing is sent.
                if (!UtilHelpers.isMobileNumber(mPhoneEditText.getText().toString().trim())) {
                    mInvalidPhoneNumText.setVisibility(View.VISIBLE);
                    return;
                }else {
                    mInvalidPhoneNumText.setVisibility(View.INVISIBLE);
                }
                // Stays disabled until one of the callbacks runs, which blocks duplicate SMS
                // requests from repeated taps.
                mGetVCBtn.setEnabled(false);
                getVerifyCode();
                break;
            case R.id.login_change_btn:
                startActivity(new Intent(mActivity, LoginByPwdActivity.class));
                break;
            case R.id.privacy_btn:
                startActivity(new Intent(mActivity, LoginPrivacyActivity.class));
                break;
            case R.id.wx_img:
                Log.w("devlog","点击登录微信");
                // Authorization is only attempted when the WeChat client is installed; otherwise a
                // toast asks the user to install it.
                if (api.isWXAppInstalled()) {
                    sendAuthRequest();
                }else {
                    Toast.makeText(this, "请先安装微信",Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}
