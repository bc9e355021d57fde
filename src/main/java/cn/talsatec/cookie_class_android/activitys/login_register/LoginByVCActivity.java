/*
 * Screen where a returning user types the SMS verification code for the phone number passed in the
 * "phone" intent extra and signs in. A 60-second CountDownTimer starts when the screen opens and
 * again on each resend click, and keeps the resend button disabled until it finishes. Resend
 * clicks go through HttpRequests with mVerifyCodeCallback, and login clicks go through
 * HttpRequests with mLoginCallback. The login button is enabled only while the code field holds
 * non-blank text. It disables itself when tapped and is re-enabled by mLoginCallback on any reply
 * or failure. On errCode "0" that callback stops the timer, saves the token and opens MainActivity
 * in a fresh task.
 */
package cn.talsatec.cookie_class_android.activitys.login_register;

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

import cn.talsatec.cookie_class_android.Log.Logger;
import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.activitys.main.MainActivity;
import cn.talsatec.cookie_class_android.activitys.main.TalsatecBaseActivity;
import cn.talsatec.cookie_class_android.bean_object.login_register.LoginObject;
import cn.talsatec.cookie_class_android.bean_object.login_register.VerifyCodeObject;
import cn.talsatec.cookie_class_android.tool_box.HttpRequests;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 使用验证码登录的 activity
 */

public class LoginByVCActivity extends TalsatecBaseActivity implements View.OnClickListener {
    /**
     * Set to this in onCreate so the anonymous callbacks have a Context for their Toasts.
     */
    private Activity mActivity;

    private ImageView mBackBtn;
    private Button mGetVCBtn;
    private Button mLoginBtn;
    private EditText mVerifyCodeET;
    /**
     * Read once in onCreate from the "phone" extra; both the resend and the login request send
     * this value unchanged.
     */
    private String mPhoneNumber;
    /**
     * Created and started in onCreate; onClick, mLoginCallback and onDestroy all call into it, so
     * it must exist before any button can be pressed.
     */
    private CountDownTimer mCountDownTimer;

    /* 请求网络, 获取验证码 */
    private Callback<VerifyCodeObject> mVerifyCodeCallback = new Callback<VerifyCodeObject>() {
        @Override
        public void onResponse(Call<VerifyCodeObject> call, Response<VerifyCodeObject> response) {
            Logger.i("getVerifyCode:" + response.toString());
            // Only a successful HTTP 200 reply with a body reaches the errCode check; other
            // replies and onFailure are only logged, and the resend button stays under the timer's
            // control.
            if (response.isSuccessful() && response.code() == 200 && response.body() != null) {
                if (response.body().getErrCode().equals("0")) {
                    Logger.i("获取验证码成功");
                } else {
                    Toast.makeText(mActivity, "请检查电话号码是否正确", Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onFailure(Call<VerifyCodeObject> call, Throwable t) {
            Logger.w("getVerifyCode onFailure:" + t.getMessage());
        }
    };

    /* 请求网络, 用验证码登录 */
    private Callback<LoginObject> mLoginCallback = new Callback<LoginObject>() {
        @Override
        public void onResponse(Call<LoginObject> call, Response<LoginObject> response) {
            Logger.i("login:" + response.toString());

            // Re-enabled before the result is inspected, so a wrong code, a missing body or a
            // non-200 reply all let the user try again; onClick disabled it to stop duplicate
            // submissions.
            mLoginBtn.setEnabled(true);
            if (response.isSuccessful() && response.code() == 200) {
                LoginObject loginObject = response.body();

                if (loginObject == null) {
                    Logger.w("WordCardGroupObject 解析失败");
                } else {
                    Logger.i("errCode:" + loginObject.getErrCode() + "  errMsg:" + loginObject.getErrMsg());
                    String errCode = loginObject.getErrCode();
                    if (errCode.equals("0")) {
                        // Stops the countdown so its onTick and onFinish no longer update this
                        // screen's button after leaving it.
                        mCountDownTimer.cancel();
                        saveLoginToken(loginObject.getData());

                        Intent intent = new Intent(LoginByVCActivity.this, MainActivity.class);
                        intent.putExtra("loginData", loginObject.getData());
                        // NEW_TASK together with CLEAR_TASK drops this and the earlier login
                        // screens from the back stack, so Back in MainActivity does not return to
                        // login.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent); // 跳转到 MainActivity
                    } else {
                        // 提示 errMsg, 不清空输入框里的内容
                        Toast.makeText(mActivity, loginObject.getErrMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<LoginObject> call, Throwable t) {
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

        mBackBtn = findViewById(R.id.back_btn);
        mVerifyCodeET = findViewById(R.id.phone_et);
        mGetVCBtn = findViewById(R.id.get_vc_btn);
        mLoginBtn = findViewById(R.id.login_btn);

        mBackBtn.setOnClickListener(this);
        mGetVCBtn.setOnClickListener(this);
        mLoginBtn.setOnClickListener(this);

        mVerifyCodeET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means a field holding only spaces keeps login disabled: "  " trims to
                // length 0, so the button stays off.
                if (s.toString().trim().length() >= 1) {
                    mLoginBtn.setEnabled(true);
                } else {
                    mLoginBtn.setEnabled(false);
                }
            }
        });

        // 60000 ms in total with a tick every 1000 ms; the label shows whole seconds through
        // integer division, e.g. 45300 ms left shows "45秒后可重新获取".
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mGetVCBtn.setEnabled(false);
                mGetVCBtn.setText(millisUntilFinished / 1000 + "秒后可重新获取");
            }

            @Override
            public void onFinish() {
                mGetVCBtn.setEnabled(true);
                mGetVCBtn.setText("重新获取验证码");
            }
        };
        mCountDownTimer.start(); // 进入界面就开始倒计时, 倒计时结束之前不能进行点击
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.i("LoginByVCActivity.onResume");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating the button of a destroyed activity.
        mCountDownTimer.cancel();
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode() {
        HttpRequests.getVerifyCode(mVerifyCodeCallback, mPhoneNumber, "2");
    }


    /**
     * 使用验证码登录
     */
    private void loginWithVerifyCode() {
        // The code is trimmed the same way as in the TextWatcher check, so the text that enabled
        // the button is the text that is sent.
        HttpRequests.login(mLoginCallback, mPhoneNumber, "123456", mVerifyCodeET.getText().toString().trim(), "1");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.get_vc_btn:
                // The button is disabled while the timer runs, so this click is only reachable
                // after onFinish; restarting the timer disables the button again on its first
                // tick.
                mCountDownTimer.start(); // 验证码按钮 60 s 内只能点击一次, 不管有没有收到验证码
                getVerifyCode();
                break;
            case R.id.login_btn:
                // Stays disabled until mLoginCallback's onResponse or onFailure turns it back on.
                mLoginBtn.setEnabled(false);
                loginWithVerifyCode();
                break;
        }
    }
}
