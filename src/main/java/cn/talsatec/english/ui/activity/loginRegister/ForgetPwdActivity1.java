/*
 * First step of password reset: the user enters a phone number, requests an SMS code, types the
 * code and taps next. Requesting a code starts a 60-second countdown that keeps the code button
 * disabled. Next sends phone and code to get a reset token; on success the token and phone are
 * passed to ForgetPwdActivity2. A text watcher strips a trailing non-digit from the phone field,
 * and the countdown is cancelled when the activity is destroyed.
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
import cn.talsatec.english.model.loginRegister.ForgetPwdData;
import cn.talsatec.english.model.loginRegister.VerifyCodeData;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.util.CommonS;
import cn.talsatec.english.util.UtilHelpers;

import com.talsatec.logutil.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//忘记密码第一页，提交电话号码和验证码
public class ForgetPwdActivity1 extends TalsatecBaseActivity implements View.OnClickListener
{
    private ImageView mBackBtn;
    private Activity mActivity;

    private Button mNextBtn;
    private EditText mPhoneEditText;
    private EditText mVerifyCodeET;
    private Button mGetVCBtn;

    private String mForgetPwdToken = null;

    /**
     * Created once in onCreate, started on each get-code tap and cancelled in onDestroy so no
     * ticks reach views after the activity is gone.
     */
    private CountDownTimer mCountDownTimer;         //倒计时
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_forget_pwd);
        mActivity = this;

        mBackBtn = findViewById(R.id.back_btn);
        mGetVCBtn = findViewById(R.id.get_vc_btn);
        mNextBtn = findViewById(R.id.next_btn);
        mPhoneEditText = findViewById(R.id.phone_et);
        mVerifyCodeET = findViewById(R.id.verify_code_et);

        mBackBtn.setOnClickListener(this);
        mGetVCBtn.setOnClickListener(this);
        mNextBtn.setOnClickListener(this);

        // Runs 60000 ms with a tick every 1000 ms; onTick divides the remaining milliseconds by
        // 1000 with integer division, so 42300 ms left shows as "42秒后可重新获取".
        mCountDownTimer = new CountDownTimer(60000, 1000)
        {
            @Override
            public void onTick(long millisUntilFinished)//每秒会触发这个方法
            {
                // The click handler does not disable the button itself; disabling happens here on
                // the first tick and repeats on every tick until onFinish.
                mGetVCBtn.setEnabled(false);
                mGetVCBtn.setText(millisUntilFinished / 1000 + "秒后可重新获取");
            }

            @Override
            public void onFinish()//倒计时结束
            {
                // Re-enables the button and changes its label so a new code can be requested.
                mGetVCBtn.setEnabled(true);
                mGetVCBtn.setText("重新获取验证码");
            }
        };

        //电话号码输入框，过滤非数字的输入
        mPhoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String editable = s.toString();
                // Only the final character is checked; for example typing "138a" fails isNumber on
                // "a" and the field is reset to "138".
                if (editable.length() >= 1 && !UtilHelpers.isNumber(editable.substring(editable.length() - 1, editable.length()))) {
                    String str = editable.substring(0, editable.length() - 1);
                    // setText fires this watcher again, so trimming repeats while the new last
                    // character still fails the check and stops once it is a digit or the field is
                    // empty.
                    mPhoneEditText.setText(str);
                    // setText leaves the cursor at the start, so it is moved back to the end of
                    // the remaining digits.
                    mPhoneEditText.setSelection(str.length());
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
        // Cancelled before super.onDestroy so pending ticks do not update the button after
        // teardown.
        mCountDownTimer.cancel();
        super.onDestroy();
    }

    //请求短信（发送验证码）
    private void getVerifyCode() {
        // Sends the trimmed phone number with the forget-password SMS type; a non-zero errCode
        // shows the server message, while success leaves the screen unchanged because the
        // countdown is already running.
        HttpRequests.getVerifyCode(new Callback<HttpResult<VerifyCodeData>>() {
            @Override
            public void onResponse(Call<HttpResult<VerifyCodeData>> call, Response<HttpResult<VerifyCodeData>> response) {
                Logger.i("getVerifyCode:" + response.toString());
                if (!response.isSuccessful() || response.code() != 200)
                {
                    return;
                }
                HttpResult<VerifyCodeData> body = response.body();
                if (body == null)
                {
                    Logger.w("HttpResult<VerifyCodeData> 解析失败");
                    return;
                }
                Logger.i("errCode:" + body.getErrCode() + "  errMsg:" + body.getErrMsg());
                if (!body.getErrCode().equals("0"))
                {
                    Toast.makeText(mActivity, body.getErrMsg(), Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void onFailure(Call<HttpResult<VerifyCodeData>> call, Throwable t) {
                Logger.w("getVerifyCode onFailure:" + t.getMessage());
            }
        }, mPhoneEditText.getText().toString().trim(), CommonS.SMSTYPE_FORGET_PWD);
    }

    //请求下一步，获取token，转入下一个界面
    private void next() {
        // Sends the trimmed phone number and verification code; the reply either opens the second
        // step or leaves the user here to try again.
        HttpRequests.getTokenForUpdatePwd(new retrofit2.Callback<HttpResult<ForgetPwdData>>() {
            @Override
            public void onResponse(Call<HttpResult<ForgetPwdData>> call, Response<HttpResult<ForgetPwdData>> response) {
                // The next button was disabled on tap, so it is re-enabled first on every reply
                // path and in onFailure, letting the user retry.
                mNextBtn.setEnabled(true);
                if (!response.isSuccessful() || response.code() != 200)
                {
                    return;
                }
                HttpResult<ForgetPwdData> body = response.body();
                if (body == null)
                {
                    return;
                }
                // Any errCode other than "0", or missing data, leaves the user on this page and
                // shows the server's message.
                if (!body.getErrCode().equals("0") || body.getData() == null)
                {
                    Toast.makeText(mActivity, body.getErrMsg(), Toast.LENGTH_LONG).show();
                    return;
                }
                // The extra keys "token" and "mobile" must match what ForgetPwdActivity2 reads;
                // this activity is not finished, so going back from the next page returns here.
                String token = body.getData().getToken();
                Intent intent = new Intent(ForgetPwdActivity1.this, ForgetPwdActivity2.class);
                intent.putExtra("token", token);
                intent.putExtra("mobile", mPhoneEditText.getText().toString().trim());
                startActivity(intent);
            }

            @Override
            public void onFailure(Call<HttpResult<ForgetPwdData>> call, Throwable t) {
                mNextBtn.setEnabled(true);
            }
        }, mPhoneEditText.getText().toString().trim(), mVerifyCodeET.getText().toString().trim());
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.back_btn)//后退按钮
        {
            finish();
        }
        else if (v.getId() == R.id.get_vc_btn)
        {
            Logger.i("点击获取验证码：" + mPhoneEditText.getText().toString().trim());
            // The countdown starts before the request is made and runs even if the request fails.
            mCountDownTimer.start();
            getVerifyCode();
        }
        else if (v.getId() == R.id.next_btn)
        {
            Logger.i("点击下一步");
            // Disabling blocks repeated submissions until the callback re-enables the button.
            mNextBtn.setEnabled(false);
            next();
        }
    }
}
