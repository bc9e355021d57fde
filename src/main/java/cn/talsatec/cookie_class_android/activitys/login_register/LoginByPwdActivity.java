/*
 * Signs the user in with a phone number and password. onClick routes the buttons. Login checks the
 * password length and calls loginWithPwd, which sends the request with the shared mLoginCallback.
 * The eye button toggles masking, back and the switch link close the screen, and the forgot link
 * opens ForgetPwdActivity1. On errCode "0" the callback saves the login data and opens
 * MainActivity in a cleared task. Otherwise it toasts the server message, or a network-failure
 * message if the request failed. As on the recovery screen, a text watcher drops a non-numeric
 * last character from the phone field.
 */
package cn.talsatec.cookie_class_android.activitys.login_register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.talsatec.cookie_class_android.Log.Logger;
import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.activitys.main.MainActivity;
import cn.talsatec.cookie_class_android.activitys.main.TalsatecBaseActivity;
import cn.talsatec.cookie_class_android.bean_object.login_register.LoginObject;
import cn.talsatec.cookie_class_android.tool_box.HttpRequests;
import cn.talsatec.cookie_class_android.tool_box.UtilHelpers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 密码登录
 */

public class LoginByPwdActivity extends TalsatecBaseActivity implements View.OnClickListener {

    private ImageView mBackBtn;
    private Button mLoginBtn;
    private TextView mLoginChangeBtn;
    private EditText mPhoneEditText;
    private EditText mPasswordET;
    private Button mForgetPwdBtn;
    private ImageView mPwdEyeBtn;
    /**
     * False at start, so the changePwdTextStatus call in onCreate masks the password first.
     */
    private boolean mIsPwdInPlainText = false;
    private Context mContext;
    public static String LOGIN_SOURCE_1 = "talsatec";
    public static String LOGIN_SOURCE_2 = "reg";
    public static String LOGIN_SOURCE_3 = "aks";
    public static String LOGIN_SOURCE_4 = "aks_test";
    public static String LOGIN_SOURCE_5 = "reg_index";
    public static String LOGIN_SOURCE_6 = "reg_wordCard";
    public static String LOGIN_SOURCE_7 = "reg_book";

    /**
     * Built when the activity object is constructed and reused for every login request. It reads
     * mLoginBtn and mContext, which onCreate sets before any click can send a request.
     */
    private Callback<LoginObject> mLoginCallback = new Callback<LoginObject>() {
        @Override
        public void onResponse(Call<LoginObject> call, Response<LoginObject> response) {
            Logger.i("login:" + response.toString());
            // Re-enabled before the body is examined, so every response, including a non-200 or
            // unparsed one, allows another attempt.
            mLoginBtn.setEnabled(true);
            if (response.isSuccessful() && response.code() == 200) {
                LoginObject loginObject = response.body();
                if (loginObject == null) {
                    Logger.w("LoginObject 解析失败");
                    return;
                }
                Logger.i("errCode:" + loginObject.getErrCode() + "  errMsg:" + loginObject.getErrMsg());
                // errCode "0" is the only success. Any other value leaves the user on this screen
                // with the server's errMsg.
                if (loginObject.getErrCode().equals("0")) {
                    saveLoginToken(loginObject.getData());
                    Intent intent = new Intent(LoginByPwdActivity.this, MainActivity.class);
                    intent.putExtra("loginData", loginObject.getData());
                    // Clearing the task removes this screen and any recovery screens beneath it,
                    // so back from MainActivity exits instead of returning to the login flow.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    Toast.makeText(mContext, loginObject.getErrMsg(), Toast.LENGTH_LONG).show();
                }
            }
        }

        @Override
        public void onFailure(Call<LoginObject> call, Throwable t) {
            Logger.w("login onFailure:" + t.getMessage());
            mLoginBtn.setEnabled(true);
            // Only transport failures reach this toast. HTTP errors are handled silently in
            // onResponse.
            Toast.makeText(mContext, "登录失败，请检查网络", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_by_pwd);
        mContext = this;
        mBackBtn = (ImageView) findViewById(R.id.back_btn);
        mPhoneEditText = (EditText) findViewById(R.id.phone_et);
        mPasswordET = (EditText) findViewById(R.id.pwd_et);
        mLoginBtn = (Button) findViewById(R.id.login_btn);
        mPwdEyeBtn = (ImageView) findViewById(R.id.pwd_eye_btn);
        mLoginChangeBtn = (TextView) findViewById(R.id.login_change_btn);
        mForgetPwdBtn = (Button) findViewById(R.id.forget_pwd_btn);

        mBackBtn.setOnClickListener(this);
        mPwdEyeBtn.setOnClickListener(this);
        mLoginBtn.setOnClickListener(this);
        mLoginChangeBtn.setOnClickListener(this);
        mForgetPwdBtn.setOnClickListener(this);
        // Applies the initial masked state, so the field and the eye icon agree before the first
        // tap.
        changePwdTextStatus();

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
                // An empty field is skipped, so deleting the last digit does not trigger a
                // substring on an empty string.
                if (inputText.length() >= 1) {
                    String lastChar = inputText.substring(inputText.length() - 1, inputText.length());
                    // For "139x" the field is reset to "139" with the cursor at the end. The
                    // watcher fires again on setText, finds a digit last and stops.
                    if (!UtilHelpers.isNumber(lastChar)) {
                        String newStr = inputText.substring(0, inputText.length() - 1);
                        mPhoneEditText.setText(newStr);
                        mPhoneEditText.setSelection(newStr.length());
                    }
                }
            }
        });
    }

    private void changePwdTextStatus() {
        if (mIsPwdInPlainText) { // 明文
            mPasswordET.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mPwdEyeBtn.setImageResource(R.mipmap.key_open);
        } else {    // 密文
            mPasswordET.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mPwdEyeBtn.setImageResource(R.mipmap.key_close);
        }
    }

    private void loginWithPwd() {
        // Both fields are trimmed before sending. The two literal arguments are the same ones
        // ForgetPwdActivity2 passes for its automatic login.
        HttpRequests.login(mLoginCallback, mPhoneEditText.getText().toString().trim(),
                mPasswordET.getText().toString().trim(), "123456", "2");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pwd_eye_btn:
                mIsPwdInPlainText = !mIsPwdInPlainText;
                changePwdTextStatus();
                break;
            case R.id.login_btn:
                Log.w("appdev", "点击登录");
                // Trimmed length under six is rejected: "12345 " counts as 5. The return leaves
                // the button enabled and sends no request.
                if (mPasswordET.getText().toString().trim().length() < 6) {
                    Toast.makeText(mContext, "密码不能小于6位", Toast.LENGTH_LONG).show();
                    return;
                }
                // Disabled until mLoginCallback reports a response or a failure, which prevents
                // duplicate login requests.
                mLoginBtn.setEnabled(false);
                loginWithPwd();
                break;
            // Both cases fall through to finish, so back and the switch link behave the same.
            case R.id.back_btn:
            case R.id.login_change_btn:
                finish();
                break;
            case R.id.forget_pwd_btn:
                // ForgetPwdActivity1 opens on top of this screen. If recovery ends in a successful
                // login, ForgetPwdActivity2 clears the whole task, this screen included.
                Intent intent = new Intent(this, ForgetPwdActivity1.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
