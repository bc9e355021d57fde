/*
 * Runs the first screen of password recovery. The user enters a phone number, asks the server for
 * a verification code, then sends the number and code to get a token that is handed to
 * ForgetPwdActivity2. Clicks on the back, get-code and next buttons all go through onClick.
 * onClick starts the 60-second countdown before requesting a code, and disables the next button
 * before calling next(). The countdown timer is created in onCreate, shared with the click handler
 * and cancelled in onDestroy. A text watcher drops the last character of the phone field whenever
 * it is not numeric.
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
import cn.talsatec.cookie_class_android.activitys.main.TalsatecBaseActivity;
import cn.talsatec.cookie_class_android.bean_object.login_register.ForgetPwdObject;
import cn.talsatec.cookie_class_android.bean_object.login_register.VerifyCodeObject;
import cn.talsatec.cookie_class_android.tool_box.HttpRequests;
import cn.talsatec.cookie_class_android.tool_box.UtilHelpers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 忘记密码第一步
 */
public class ForgetPwdActivity1 extends TalsatecBaseActivity implements View.OnClickListener {

    private ImageView mBackBtn;
    private Button mGetVCBtn;
    private Button mNextBtn;
    private EditText mPhoneEditText;
    private EditText mVerifyCodeET;
    /**
     * Built once in onCreate and reused on every get-code click; onClick and onDestroy both depend
     * on it being non-null.
     */
    private CountDownTimer mCountDownTimer;
    private String mForgetPwdToken    = null;
    /**
     * Holds the activity for the Toast calls inside the Retrofit callbacks, where a bare this
     * would be the callback object.
     */
    private Activity mActivity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        mActivity = this;
        mBackBtn = (ImageView) findViewById(R.id.back_btn);
        mGetVCBtn = (Button) findViewById(R.id.get_vc_btn);
        mNextBtn = (Button) findViewById(R.id.next_btn);
        mPhoneEditText = (EditText) findViewById(R.id.phone_et);
        mVerifyCodeET = (EditText) findViewById(R.id.verify_code_et);

        mBackBtn.setOnClickListener(this);
        mGetVCBtn.setOnClickListener(this);
        mNextBtn.setOnClickListener(this);

        // 60000 ms total with 1000 ms ticks, so the button counts down about sixty seconds before
        // it is enabled again.
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // millisUntilFinished    The number of millisecods until the countdown is done.
                mGetVCBtn.setEnabled(false);
                // Integer division truncates, so 42700 ms left shows 42. The button is disabled
                // again on every tick, so it cannot be pressed until onFinish runs.
                mGetVCBtn.setText(millisUntilFinished / 1000 + "秒后可重新获取");
            }

            @Override
            public void onFinish() {
                // Re-enables the button and relabels it, so a new code can be requested and the
                // countdown restarted.
                mGetVCBtn.setEnabled(true);
                mGetVCBtn.setText("重新获取验证码");
            }
        };

        mPhoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputText = s.toString();
                // An empty field, for example after deleting the last digit, is left alone.
                if (inputText.length() >= 1) {
                    String lastChar = inputText.substring(inputText.length() - 1, inputText.length());
                    // For "138a" the field becomes "138" with the cursor at the end. setText fires
                    // this watcher again, but "8" is numeric, so the second pass changes nothing
                    // and the recursion stops.
                    if (!UtilHelpers.isNumber(lastChar)) {
                        String newStr = inputText.substring(0, inputText.length() - 1);
                        mPhoneEditText.setText(newStr);
                        mPhoneEditText.setSelection(newStr.length());
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.i("ForgetPwdActivity1.onResume");
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops further onTick or onFinish calls from touching
        // the button of a closed screen.
        mCountDownTimer.cancel();
        super.onDestroy();
    }

    private void getVerifyCode() {

        Callback<VerifyCodeObject> callback = new Callback<VerifyCodeObject>() {
            @Override
            public void onResponse(Call<VerifyCodeObject> call, Response<VerifyCodeObject> response) {
                Logger.i("getVerifyCode:" + response.toString());
                // Only a 2xx response with exactly code 200 is inspected. Anything else is ignored
                // silently, apart from the log line above.
                if (response.isSuccessful() && response.code() == 200) {
                    VerifyCodeObject verifyCodeObject = response.body();
                    if (verifyCodeObject == null) {
                        Logger.w("VerifyCodeObject 解析失败");
                        return;
                    }
                    Logger.i("errCode:" + verifyCodeObject.getErrCode() + "  errMsg:" + verifyCodeObject.getErrMsg());
                    // errCode is compared as the string "0". Success shows nothing, because the
                    // running countdown already signals that a code was sent. Any other code
                    // toasts the server's errMsg.
                    if (!verifyCodeObject.getErrCode().equals("0")) {
                        Toast.makeText(mActivity, verifyCodeObject.getErrMsg(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<VerifyCodeObject> call, Throwable t) {
                Logger.w("getVerifyCode onFailure:" + t.getMessage());
            }
        };
        // Sends the trimmed phone number with the literal type "3". The number is not checked
        // here, so the server's reply decides whether it is valid.
        HttpRequests.getVerifyCode(callback, mPhoneEditText.getText().toString().trim(), "3");
    }

    private void next() {

        Callback<ForgetPwdObject> callback = new Callback<ForgetPwdObject>() {
            @Override
            public void onResponse(Call<ForgetPwdObject> call, Response<ForgetPwdObject> response) {
                // Re-enabled before any check, so a non-200 reply or a missing body still lets the
                // user tap next again.
                mNextBtn.setEnabled(true);
                if (response.isSuccessful() && response.code() == 200) {
                    ForgetPwdObject forgetPwdObject = response.body();
                    // Only errCode "0" advances. Any other parsed reply leaves the user here and
                    // shows the server's message.
                    if (forgetPwdObject != null && forgetPwdObject.getErrCode().equals("0")) {
                        // The token and the trimmed phone number go out under the extra keys
                        // "token" and "mobile", which ForgetPwdActivity2.onCreate reads back. This
                        // screen is not finished, so back returns here.
                        String token = forgetPwdObject.getData().getToken();
                        Intent intent = new Intent(ForgetPwdActivity1.this, ForgetPwdActivity2.class);
                        intent.putExtra("token", token);
                        intent.putExtra("mobile", mPhoneEditText.getText().toString().trim());
                        startActivity(intent);
                    } else if (forgetPwdObject != null) {
                        Toast.makeText(mActivity, forgetPwdObject.getErrMsg(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ForgetPwdObject> call, Throwable t) {
                // A network failure only re-enables the button and shows no message.
                mNextBtn.setEnabled(true);
            }
        };
        HttpRequests.getTokenForUpdatePwd(callback, mPhoneEditText.getText().toString().trim(),
                mVerifyCodeET.getText().toString().trim());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.get_vc_btn:
                Logger.i("点击获取验证码：" + mPhoneEditText.getText().toString().trim());
                // The countdown starts before the request and whatever its result, so even a
                // failed request locks the button for sixty seconds.
                mCountDownTimer.start();
                getVerifyCode();
                break;
            case R.id.next_btn:
                Logger.i("点击下一步");
                // Disabling the button blocks duplicate token requests until one of next()'s
                // callbacks re-enables it.
                mNextBtn.setEnabled(false);
                next();
                break;
            default:
                break;
        }
    }
}
