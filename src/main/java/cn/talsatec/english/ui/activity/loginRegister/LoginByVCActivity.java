/*
 * Signs a user in with an SMS verification code for a phone number passed in the starting Intent.
 * A 60-second CountDownTimer starts in onCreate and again on each "get code" tap, and it keeps the
 * resend button disabled while it runs. The timer is cancelled after a successful login and in
 * onDestroy. loginWithVerifyCode uses the WeChat binding call when an openId was passed and plain
 * login otherwise, and both report to mLoginCallback, which stores the token and opens
 * MainActivity as a new task.
 */
package cn.talsatec.english.ui.activity.loginRegister;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import cn.talsatec.english.R;
import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.loginRegister.LoginData;
import cn.talsatec.english.model.loginRegister.VerifyCodeData;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.ui.activity.main.MainActivity;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.util.CommonS;
import cn.talsatec.english.util.SPUtil;

import com.talsatec.logutil.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 验证码登录界面
 */
public class LoginByVCActivity extends TalsatecBaseActivity implements View.OnClickListener {
    private Activity mActivity;

    private ImageView mBackBtn;
    /**
     * Read once from the "phone" extra and used for both the code request and the login; this
     * screen has no field to edit it.
     */
    private String mPhoneNumber;
    private String mOpenId;     // 未绑定手机号的微信 openId，由微信回调页带来
    private EditText mVerifyCodeET;
    private Button mGetVCBtn;
    private Button mLoginBtn;

    private CountDownTimer mCountDownTimer;

    /**
     * Only reports the result. An errCode other than "0" shows a hint about the number, a network
     * failure is only logged, and the countdown keeps running in either case.
     */
    private Callback<HttpResult<VerifyCodeData>> mVerifyCodeCallback = new Callback<HttpResult<VerifyCodeData>>() {
        @Override
        public void onResponse(Call<HttpResult<VerifyCodeData>> call, Response<HttpResult<VerifyCodeData>> response) {
            Logger.i("getVerifyCode:" + response.toString());
            if (response.isSuccessful() && response.code() == 200
                    && response.body()!=null) {
                if (response.body().getErrCode().equals("0")) {
                    Logger.i("获取验证码成功");
                } else {
                    Toast.makeText(mActivity, "请检查电话号码是否正确", Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onFailure(Call<HttpResult<VerifyCodeData>> call, Throwable t) {
            Logger.w("getVerifyCode onFailure:" + t.getMessage());
        }
    };

    private Callback<HttpResult<LoginData>> mLoginCallback = new Callback<HttpResult<LoginData>>() {
        @Override
        public void onResponse(Call<HttpResult<LoginData>> call, Response<HttpResult<LoginData>> response) {
            Logger.i("login:" + response.toString());
            mLoginBtn.setEnabled(true);
            if (response.isSuccessful() && response.code() == 200) {
                HttpResult<LoginData>  httpResult = response.body();
                if (httpResult == null) {
                    Logger.w("WordCardGroupObject 解析失败");
                    return;
                }
                Logger.i("errCode:" + httpResult.getErrCode() + "  errMsg:" + httpResult.getErrMsg());
                if (httpResult.getErrCode().equals("0") && httpResult.getData() != null) {
                    // Stopped before leaving so onTick no longer updates the button of a screen
                    // that is going away.
                    mCountDownTimer.cancel();
                    SPUtil.saveLoginToken(httpResult.getData());
                    Intent startIntent = new Intent(LoginByVCActivity.this, MainActivity.class);
                    startIntent.putExtra("loginData",httpResult.getData());
                    startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(startIntent);
                } else
                    Toast.makeText(mActivity, httpResult.getErrMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Call<HttpResult<LoginData>> call, Throwable t) {
            mLoginBtn.setEnabled(true);
            Logger.w("login onFailure:" + t.getMessage());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_by_vc);
        mActivity = this;
        mPhoneNumber = getIntent().getStringExtra("phone");
        mOpenId = getIntent().getStringExtra("openId");

        mBackBtn = (ImageView) findViewById(R.id.back_btn);
        // The code input takes the phone_et id from this layout.
        mVerifyCodeET = (EditText) findViewById(R.id.phone_et);
        mGetVCBtn = (Button) findViewById(R.id.get_vc_btn);
        mLoginBtn = (Button) findViewById(R.id.login_btn);

        mBackBtn.setOnClickListener(this);
        mGetVCBtn.setOnClickListener(this);
        mLoginBtn.setOnClickListener(this);

        mVerifyCodeET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Login is enabled only while the code has at least one non-space character, so
                // whitespace alone keeps it disabled.
                if (editable.toString().trim().length() >= 1) {
                    mLoginBtn.setEnabled(true);
                } else {
                    mLoginBtn.setEnabled(false);
                }
            }
        });

        // Runs 60000 ms in steps of 1000 ms. onTick receives the remaining milliseconds, so 42500
        // shows "42秒后可重新获取" through integer division.
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                mGetVCBtn.setEnabled(false);
                mGetVCBtn.setText(l/1000+"秒后可重新获取");
            }
            @Override
            public void onFinish() {
                mGetVCBtn.setEnabled(true);
                mGetVCBtn.setText("重新获取验证码");
            }
        };
        // Started at once, so resending is locked for the first minute even though no request is
        // made from onCreate.
        mCountDownTimer.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.i("LoginByVCActivity.onResume");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so it does not keep calling back into a destroyed activity.
        mCountDownTimer.cancel();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.get_vc_btn:
                // start() restarts the countdown from the full 60 s, and onTick disables the
                // button while it runs.
                mCountDownTimer.start();
                getVerifyCode();
                break;
            case R.id.login_btn:
                // Disabled until mLoginCallback runs. There is no local check beyond the text
                // watcher's non-empty rule.
                mLoginBtn.setEnabled(false);
                loginWithVerifyCode();
                break;
        }
    }

    private void getVerifyCode() {
        HttpRequests.getVerifyCode(mVerifyCodeCallback, mPhoneNumber, CommonS.SMSTYPE_LOGIN);
    }

    private void loginWithVerifyCode() {
        // A non-null openId routes the login through the WeChat binding request, which sends the
        // openId, phone and code, and the method returns early.
        if (mOpenId != null) {
            HttpRequests.loginByWeixinWithVCCode(mLoginCallback, mOpenId, mPhoneNumber, mVerifyCodeET.getText().toString().trim());
            return;
        }
        // Plain login passes the code in the third slot and fixed literals elsewhere. This is the
        // reverse of the password screen, which sends its password second.
        HttpRequests.login(mLoginCallback, mPhoneNumber, "123456", mVerifyCodeET.getText().toString().trim(), "1");
    }
}
