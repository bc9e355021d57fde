/*
 * Takes the phone number passed in by the previous screen, lets the user enter a verification code
 * and a password, and submits them with the device id through HttpRequests.register. The register
 * button is disabled while a request is pending, and the callback re-enables it before handling
 * the answer. On errCode "0" the returned LoginData is saved as the login token, and a
 * non-cancelable dialog leads to MakeUpUserInfoActivity with that data under "loginData". Other
 * outcomes show a toast or only log.
 */
package cn.talsatec.english.ui.activity.loginRegister;

import android.app.Activity;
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

import com.talsatec.logutil.Logger;
import cn.talsatec.english.R;
import cn.talsatec.english.ui.dialogs.DialogCommon;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.loginRegister.LoginData;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.util.SPUtil;
import cn.talsatec.english.util.UtilHelpers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 注册界面
 * */
public class RegisterActivity extends TalsatecBaseActivity implements View.OnClickListener {
    private Activity mActivity;

    private ImageView mBackBtn;      // 返回按钮
    private EditText mVerifyCodeET;  // 验证码输入框
    private EditText mPasswordET;    // 密码输入框
    private ImageView mPwdEyeBtn;
    private Button mRegisterBtn;     // 注册按钮

    /**
     * Starts false, so the password is masked when the screen opens; the eye button flips it and
     * changePwdTextStatus applies it.
     */
    private boolean mIsPwdInPlainText = false;

    private Context mContext;
    private String mPhoneNumber;    // 注册手机号，由前一页传过来

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        mActivity = this;
        mContext = RegisterActivity.this;

        // 获取前一页的手机号
        Intent intent = getIntent();
        mPhoneNumber = intent.getStringExtra("phone");

        mBackBtn = findViewById(R.id.back_btn);
        mVerifyCodeET = findViewById(R.id.verify_code_et);
        mPasswordET = findViewById(R.id.pwd_et);
        mRegisterBtn = findViewById(R.id.register_btn);
        mPwdEyeBtn = findViewById(R.id.pwd_eye_btn);

        mBackBtn.setOnClickListener(this);
        mPwdEyeBtn.setOnClickListener(this);
        mRegisterBtn.setOnClickListener(this);

        // Applied once here so the field and the eye icon agree with the initial hidden state
        // before any click.
        changePwdTextStatus();
    }

    private void changePwdTextStatus() {
        if (mIsPwdInPlainText) {
            // HideReturnsTransformationMethod shows the characters as typed, while
            // PasswordTransformationMethod masks them; the icon switches between open and closed
            // to match.
            mPasswordET.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mPwdEyeBtn.setImageResource(R.mipmap.key_open);
        } else {
            mPasswordET.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mPwdEyeBtn.setImageResource(R.mipmap.key_close);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.i("RegisterActivity.onResume");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.pwd_eye_btn:
                mIsPwdInPlainText = !mIsPwdInPlainText;
                changePwdTextStatus();
                break;
            case R.id.register_btn:
                Logger.i("点击注册按钮");
                // 密码至少6位
                if (mPasswordET.getText().toString().trim().length() < 6) {
                    Toast.makeText(mContext, "密码不能小于6位", Toast.LENGTH_LONG).show();
                } else {
                    // Disabling the button stops repeated taps from sending a second register
                    // request while the first is pending.
                    mRegisterBtn.setEnabled(false);
                    HttpRequests.register(mRegisterCallback,
                            mPhoneNumber,
                            mPasswordET.getText().toString().trim(),
                            mVerifyCodeET.getText().toString().trim(),
                            UtilHelpers.getDevice());
                }
                break;
        }
    }

    private Callback<HttpResult<LoginData>> mRegisterCallback = new Callback<HttpResult<LoginData>>() {
        @Override
        public void onResponse(Call<HttpResult<LoginData>> call, Response<HttpResult<LoginData>> response) {
            // Re-enabled before any check so that every path, including the early returns below,
            // lets the user try again.
            mRegisterBtn.setEnabled(true);
            Logger.i("register:" + response.toString());
            if (!response.isSuccessful()) {
                return;
            }
            if (response.code() != 200) {
                return;
            }
            // 解析bean类反馈信息
            final HttpResult<LoginData> registerObject = response.body();
            // A null body gets the same verification-code toast as a non-zero errCode.
            if (registerObject == null) {
                Logger.w("RegisterObject 解析失败");
                // 提示不要填写错信息
                Toast.makeText(mActivity, "注册失败，请检查验证码", Toast.LENGTH_LONG).show();
                return;
            }
            Logger.i("errCode:" + registerObject.getErrCode() + "  errMsg:" + registerObject.getErrMsg());
            // 注册成功，跳转页面
            if (registerObject.getErrCode().equals("0")) {
                Logger.i("注册成功");

                // 保存登录token
                SPUtil.saveLoginToken(registerObject.getData());

                // 弹一个pop，用户选择完善信息
                DialogCommon dialog1 = DialogCommon.getInstance("恭喜你，注册成功！", "完善信息");
                // With cancel disabled, the dialog's button is the way forward from here; it opens
                // MakeUpUserInfoActivity without finishing this activity.
                dialog1.setCancelable(false);
                dialog1.setDialogCallback(new DialogCommon.DialogCallback() {
                    @Override
                    public void onClick() {
                        Logger.i("跳转到完善信息页MakeUpUserInfoActivity");
                        Intent intent = null;
                        // 保留登录用户的信息，传递登录反馈的所用 data 信息
                        Log.w("devtag", "注册获得token");
                        intent = new Intent(mActivity, MakeUpUserInfoActivity.class);
                        intent.putExtra("loginData", registerObject.getData());
                        startActivity(intent);
                    }
                });
                // The second argument is the fragment tag under which the dialog is added to the
                // support FragmentManager.
                dialog1.show(getSupportFragmentManager(), "完善信息");

            } else {
                // 注册失败，text提示注册失败
                // 提示不要填写错信息
                Toast.makeText(mActivity, "注册失败，请检查验证码", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onFailure(Call<HttpResult<LoginData>> call, Throwable t) {
            mRegisterBtn.setEnabled(true);
            // Network failures only log here and re-enable the button; unlike a failed reply, no
            // toast is shown.
            Logger.w("register onFailure:" + t.getMessage());
        }
    };
}
