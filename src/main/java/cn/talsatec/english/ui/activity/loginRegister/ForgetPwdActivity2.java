/*
 * Second step of password reset: it reads the reset token and phone number passed in the intent
 * and lets the user set a new password. An eye button toggles between masked and plain text.
 * Submitting a trimmed password of at least 6 characters sends the token and new password. On
 * errCode "0" it logs in with the phone number and new password, saves the returned login data and
 * opens MainActivity in a fresh task.
 */
package cn.talsatec.english.ui.activity.loginRegister;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import cn.talsatec.english.R;
import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.loginRegister.LoginData;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.ui.activity.main.MainActivity;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.util.SPUtil;

import com.talsatec.logutil.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//忘记密码第二页，修改新密码
public class ForgetPwdActivity2 extends TalsatecBaseActivity implements View.OnClickListener
{
    private EditText mNewPwdET; //新密码输入框
    private Button mUpdatePwdBtn; // 确认修改

    private String mToken;
    private String mPhoneNumber;
    /**
     * Starts false, and onCreate applies it via changePwdTextStatus, so the field opens masked
     * with the closed-key icon.
     */
    private boolean mIsPwdInPlainText = false;//密码是否显示为明文

    private Context mContext;
    private ImageView mPwdEyeBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_forget_pwd2);
        mContext = this;
        mNewPwdET = findViewById(R.id.pwd_et);
        mUpdatePwdBtn = findViewById(R.id.update_pwd_btn);
        mPwdEyeBtn = findViewById(R.id.pwd_eye_btn);

        mUpdatePwdBtn.setOnClickListener(this);
        mPwdEyeBtn.setOnClickListener(this);

        Intent intent = getIntent();
        // The keys match the extras put by ForgetPwdActivity1; a missing extra leaves the field
        // null.
        mToken = intent.getStringExtra("token");
        mPhoneNumber = intent.getStringExtra("mobile");
        changePwdTextStatus();
    }

    //改变密码输入框 文本状态
    private void changePwdTextStatus() {
        if (mIsPwdInPlainText) {
            // HideReturnsTransformationMethod shows the characters as typed, while
            // PasswordTransformationMethod masks them; the icon is switched to match.
            mNewPwdET.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mPwdEyeBtn.setImageResource(R.mipmap.key_open);
        } else {
            mNewPwdET.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mPwdEyeBtn.setImageResource(R.mipmap.key_close);
        }
    }

    //发起更新密码请求
    private void updatePwd() {
        // Sends the token with the trimmed new password; the update button stays disabled until
        // this callback runs.
        HttpRequests.updatePwd(new retrofit2.Callback<HttpResult<Void>>() {
            @Override
            public void onResponse(Call<HttpResult<Void>> call, Response<HttpResult<Void>> response) {
                Logger.i("updatePwd:" + response.toString());
                // Re-enabled on every reply, and also in onFailure, so the user can submit again.
                mUpdatePwdBtn.setEnabled(true);
                if (!response.isSuccessful() || response.code() != 200)
                {
                    return;
                }
                HttpResult<Void> body = response.body();
                if (body == null)
                {
                    Logger.w("UpdatePwdObject 解析失败");
                    return;
                }
                Logger.i("errCode:" + body.getErrCode() + "  errMsg:" + body.getErrMsg());
                // Only errCode "0" leads to the automatic login; other codes are logged and
                // nothing else is shown.
                if (body.getErrCode().equals("0"))
                {
                    //更新成功
                    Toast.makeText(ForgetPwdActivity2.this, "修改成功", Toast.LENGTH_LONG).show();

                    //密码更新成功后，自动登录
                    Logger.i("密码修改成功，自动登录");
                    // The password is read again from the field at this moment and trimmed, the
                    // same way as for the update request.
                    HttpRequests.login(new Callback<HttpResult<LoginData>>() {
                        @Override
                        public void onResponse(Call<HttpResult<LoginData>> call, Response<HttpResult<LoginData>> response) {
                            Logger.i("login:" + response.toString());
                            // This reply has no HTTP status check; a missing body is the only
                            // early exit before errCode is read.
                            HttpResult<LoginData> body = response.body();
                            if (body == null)
                            {
                                Logger.w("HttpResult<LoginData> 解析失败");
                                return;
                            }
                            //登录成功，保存登录条目并打开主界面
                            if (body.getErrCode().equals("0") && body.getData() != null)
                            {
                                // The login data is saved before MainActivity starts, so the token
                                // is already stored when MainActivity starts.
                                SPUtil.saveLoginToken(body.getData());
                                Logger.i("忘记密码登录成功");
                                Intent intent = new Intent(ForgetPwdActivity2.this, MainActivity.class);
                                // CLEAR_TASK with NEW_TASK removes both reset pages and any
                                // earlier activities, so back cannot return to them.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);// 清除当前界面
                                // Passing LoginData as an extra requires it to be Serializable or
                                // Parcelable.
                                intent.putExtra("loginData", body.getData());
                                ForgetPwdActivity2.this.startActivity(intent);
                            }
                        }

                        @Override
                        public void onFailure(Call<HttpResult<LoginData>> call, Throwable t) {
                            // A failed login is only logged; the user stays here even though the
                            // password has already changed.
                            Log.w("appdev", "login onFailure:" + t.getMessage());
                        }
                    }, mPhoneNumber, mNewPwdET.getText().toString().trim(), "123456", "2");
                }
            }

            @Override
            public void onFailure(Call<HttpResult<Void>> call, Throwable t) {
                mUpdatePwdBtn.setEnabled(true);
                Logger.w("updatePwd onFailure:" + t.getMessage());
            }
        }, mToken, mNewPwdET.getText().toString().trim());
    }
    @Override
    protected void onResume() {
        super.onResume();
        Logger.i("ForgetPwdActivity2.onResume");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pwd_eye_btn) {
            mIsPwdInPlainText = !mIsPwdInPlainText;
            changePwdTextStatus();
        } else if (v.getId() == R.id.update_pwd_btn) {
            // Length is measured after trimming, which matches the value sent; for example "
            // abc12 " trims to 5 characters and is rejected.
            if (mNewPwdET.getText().toString().trim().length() < 6) {
                Toast.makeText(mContext, "密码不能小于6位", Toast.LENGTH_LONG).show();
            } else {
                // Disabled before the request to block duplicate updates; updatePwd's callbacks
                // turn it back on.
                mUpdatePwdBtn.setEnabled(false);
                updatePwd();
            }
        }
    }
}
