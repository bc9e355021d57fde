/*
 * Runs the second recovery screen. It reads the token and phone number that ForgetPwdActivity1 put
 * in the intent, takes a new password and sends the token and password to the server. The password
 * must be at least six characters after trimming, and the update button stays disabled until a
 * callback returns. When the server answers errCode "0", a login request is chained with the
 * stored phone number and the new password. A successful login saves the returned data with
 * saveLoginToken and opens MainActivity in a cleared task.
 */
package cn.talsatec.cookie_class_android.activitys.login_register;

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

import cn.talsatec.cookie_class_android.Log.Logger;
import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.activitys.main.MainActivity;
import cn.talsatec.cookie_class_android.activitys.main.TalsatecBaseActivity;
import cn.talsatec.cookie_class_android.bean_object.login_register.LoginObject;
import cn.talsatec.cookie_class_android.bean_object.login_register.UpdatePwdObject;
import cn.talsatec.cookie_class_android.tool_box.HttpRequests;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 设置新密码
 */
public class ForgetPwdActivity2 extends TalsatecBaseActivity implements View.OnClickListener {

    private EditText mNewPwdET;
    private Button mUpdatePwdBtn;
    private ImageView mPwdEyeBtn;
    /**
     * Starts false, so the changePwdTextStatus call in onCreate masks the password field at first.
     */
    private boolean mIsPwdInPlainText = false;
    private String mToken;
    private String mPhoneNumber;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd2);
        mContext = this;
        mNewPwdET = (EditText) findViewById(R.id.pwd_et);
        mUpdatePwdBtn = (Button) findViewById(R.id.update_pwd_btn);
        mPwdEyeBtn = (ImageView) findViewById(R.id.pwd_eye_btn);

        mUpdatePwdBtn.setOnClickListener(this);
        mPwdEyeBtn.setOnClickListener(this);
        // The keys match those that ForgetPwdActivity1.next puts in the intent. If the screen is
        // started another way, both fields are null.
        mToken = getIntent().getStringExtra("token");
        mPhoneNumber = getIntent().getStringExtra("mobile");
        // Applies the initial flag once, so the field and the eye icon agree before the first
        // toggle.
        changePwdTextStatus();
    }

    private void changePwdTextStatus() {
        if (mIsPwdInPlainText) { // 明文
            // HideReturnsTransformationMethod shows the typed characters, and
            // PasswordTransformationMethod in the other branch masks them. The icon mirrors
            // whichever state is active.
            mNewPwdET.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mPwdEyeBtn.setImageResource(R.mipmap.key_open);
        } else {    // 密文
            mNewPwdET.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mPwdEyeBtn.setImageResource(R.mipmap.key_close);
        }
    }

    private void updatePwd() {

        Callback<UpdatePwdObject> callback = new Callback<UpdatePwdObject>() {
            @Override
            public void onResponse(Call<UpdatePwdObject> call, Response<UpdatePwdObject> response) {
                Logger.i("updatePwd:" + response.toString());
                // Re-enabled on every response, so the user can retry after any outcome.
                mUpdatePwdBtn.setEnabled(true);
                if (response.isSuccessful() && response.code() == 200) {
                    UpdatePwdObject updatePwdObject = response.body();
                    if (updatePwdObject == null) {
                        Logger.w("UpdatePwdObject 解析失败");
                        return;
                    }
                    Logger.i("errCode:" + updatePwdObject.getErrCode() + "  errMsg:" + updatePwdObject.getErrMsg());
                    // Only "0" triggers the automatic login. Other codes are logged but give the
                    // user no message here.
                    if (updatePwdObject.getErrCode().equals("0")) {
                        Toast.makeText(ForgetPwdActivity2.this, "修改成功", Toast.LENGTH_LONG).show();
                        Logger.i("密码修改成功，自动登录");
                        // This nested login callback declares its own response parameter, which
                        // shadows the outer update response inside it.
                        Callback<LoginObject> callback = new Callback<LoginObject>() {
                            @Override
                            public void onResponse(Call<LoginObject> call, Response<LoginObject> response) {
                                Logger.i("login:" + response.toString());
                                // No isSuccessful check here. Retrofit gives a null body for a
                                // non-2xx reply, and that case falls into the log-and-return
                                // branch below.
                                LoginObject loginObject = response.body();
                                if (loginObject == null) {
                                    Logger.w("LoginObject 解析失败");
                                    return;
                                }
                                if (loginObject.getErrCode().equals("0")) {
                                    saveLoginToken(loginObject.getData());
                                    Logger.i("忘记密码登录成功");
                                    Intent intent = new Intent(ForgetPwdActivity2.this, MainActivity.class);
                                    // NEW_TASK with CLEAR_TASK empties the task, so back from
                                    // MainActivity cannot return to the recovery or login screens.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.putExtra("loginData", loginObject.getData());
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onFailure(Call<LoginObject> call, Throwable t) {
                                Log.w("appdev", "login onFailure:" + t.getMessage());
                            }
                        };
                        // Logs in with the phone number from the intent and the password field
                        // trimmed the same way as for updatePwd. The two literal arguments match
                        // those in LoginByPwdActivity.loginWithPwd.
                        HttpRequests.login(callback, mPhoneNumber, mNewPwdET.getText().toString().trim(),
                                "123456", "2");
                    }
                }
            }

            @Override
            public void onFailure(Call<UpdatePwdObject> call, Throwable t) {
                // Failure re-enables the button so the update can be retried; the user sees no
                // message.
                mUpdatePwdBtn.setEnabled(true);
                Logger.w("updatePwd onFailure:" + t.getMessage());
            }
        };
        HttpRequests.updatePwd(callback, mToken, mNewPwdET.getText().toString().trim());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.i("ForgetPwdActivity2.onResume");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pwd_eye_btn:
                // The flag is flipped before changePwdTextStatus reads it, so each tap swaps
                // masked and plain text.
                mIsPwdInPlainText = !mIsPwdInPlainText;
                changePwdTextStatus();
                break;
            case R.id.update_pwd_btn:
                // The length is counted after trimming, so " 12345 " counts as 5 and is rejected
                // while the button stays enabled.
                if (mNewPwdET.getText().toString().trim().length() < 6) {
                    Toast.makeText(mContext, "密码不能小于6位", Toast.LENGTH_LONG).show();
                } else {
                    mUpdatePwdBtn.setEnabled(false);
                    updatePwd();
                }
                break;
            default:
                break;
        }
    }
}
