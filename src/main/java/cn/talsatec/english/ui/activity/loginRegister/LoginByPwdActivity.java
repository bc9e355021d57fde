/*
 * Lets a user sign in with a phone number and a password. onCreate wires the views, and onClick
 * checks the inputs locally before loginWithPwd sends HttpRequests.login with mLoginCallback as
 * the handler. The login button stays disabled while a request is in flight, and both callback
 * paths enable it again. On success the token is stored through SPUtil and MainActivity opens as a
 * fresh task carrying the LoginData; otherwise the server message is shown and the error code goes
 * to UserUtil. The phone field drops a trailing non-digit as it is typed, and the password field
 * switches between masked and visible text.
 */
package cn.talsatec.english.ui.activity.loginRegister;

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

import cn.talsatec.english.R;
import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.loginRegister.LoginData;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.ui.activity.main.MainActivity;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.util.SPUtil;
import cn.talsatec.english.util.UserUtil;
import cn.talsatec.english.util.UtilHelpers;

import com.talsatec.logutil.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 密码登录界面
 */
public class LoginByPwdActivity extends TalsatecBaseActivity implements View.OnClickListener {

    public static String LOGIN_SOURCE_1 = "talsatec";
    public static String LOGIN_SOURCE_2 = "reg";
    public static String LOGIN_SOURCE_3 = "aks";
    public static String LOGIN_SOURCE_4 = "aks_test";
    public static String LOGIN_SOURCE_5 = "reg_index";
    public static String LOGIN_SOURCE_6 = "reg_wordCard";
    public static String LOGIN_SOURCE_7 = "reg_book";

    private ImageView mBackBtn;

    private EditText mPhoneEditText;
    private EditText mPasswordET;
    /**
     * Flipped by the eye button in onClick. changePwdTextStatus reads it to pick the
     * transformation and the icon, so it must be updated before that call.
     */
    private boolean mIsPwdInPlainText = false;
    private Button mLoginBtn;

    private ImageView mPwdEyeBtn;

    private TextView mLoginChangeBtn;
    private Button mForgetPwdBtn;
    private TextView mCheckInfoMsgTv;

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_by_pwd);
        mContext =this;

        mBackBtn = (ImageView) findViewById(R.id.back_btn);
        mPhoneEditText = (EditText) findViewById(R.id.phone_et);
        mPasswordET = (EditText) findViewById(R.id.pwd_et);
        mLoginBtn = (Button) findViewById(R.id.login_btn);
        mPwdEyeBtn = (ImageView) findViewById(R.id.pwd_eye_btn);
        mLoginChangeBtn = (TextView) findViewById(R.id.login_change_btn);
        mForgetPwdBtn = (Button) findViewById(R.id.forget_pwd_btn);
        mCheckInfoMsgTv = (TextView) findViewById(R.id.check_phone_info);

        mBackBtn.setOnClickListener(this);
        mPwdEyeBtn.setOnClickListener(this);
        mLoginBtn.setOnClickListener(this);
        mLoginChangeBtn.setOnClickListener(this);
        mForgetPwdBtn.setOnClickListener(this);

        // Applies the starting masked state (the flag begins false) so the field and the eye icon
        // agree from the first frame.
        changePwdTextStatus();

        mPhoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString();
                // Any non-empty input hides the validation message, which clears an earlier
                // "账号不能为空" hint once the user starts typing again.
                if (content.length() >= 1) {
                    mCheckInfoMsgTv.setVisibility(View.INVISIBLE);
                    // 若不为数字则删除该字符
                    String lastCharStr = content.substring(content.length() - 1, content.length());
                    if (!UtilHelpers.isNumber(lastCharStr)) {
                        // 存在非数字则将其删掉
                        String newStr = content.substring(0, content.length() - 1);
                        // setText runs afterTextChanged again with the shorter text. The repeat
                        // stops once the last character passes UtilHelpers.isNumber or the text is
                        // empty.
                        mPhoneEditText.setText(newStr);
                        // Puts the cursor back at the end, where the user was typing before
                        // setText replaced the content.
                        mPhoneEditText.setSelection(newStr.length());
                    }
                }

            }
        });
    }

    // 输入密码明文和密文
    private void changePwdTextStatus() {
        if (mIsPwdInPlainText) {
            mPasswordET.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mPwdEyeBtn.setImageResource(R.mipmap.key_open);
        } else {
            mPasswordET.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mPwdEyeBtn.setImageResource(R.mipmap.key_close);
        }
    }

    /**
     * Both values are trimmed, the same way onClick measured them, so the server sees exactly what
     * was validated. The last two arguments are fixed literals passed as they stand.
     */
    private void loginWithPwd() {
        HttpRequests.login(mLoginCallback, mPhoneEditText.getText().toString().trim(),
                mPasswordET.getText().toString().trim(), "123456", "2");
    }

    private Callback<HttpResult<LoginData>> mLoginCallback = new Callback<HttpResult<LoginData>>() {
        @Override
        public void onResponse(Call<HttpResult<LoginData>> call, Response<HttpResult<LoginData>> response) {
            Logger.i("login:" + response.toString());
            // Enabled before any branch so the user can retry whatever the outcome, including a
            // null body or a non-200 status.
            mLoginBtn.setEnabled(true);
            // Responses that are not successful fall through silently, with no toast.
            if (response.isSuccessful() && response.code() == 200) {
                HttpResult<LoginData> httpResult = (HttpResult<LoginData>) response.body();
                if (httpResult == null) {
                    Logger.w("HttpResult<LoginData> 解析失败");
                    return;
                }
                Logger.i("errCode:" + httpResult.getErrCode() + "  errMsg:" + httpResult.getErrMsg());
                // Success needs errCode "0" and non-null data together. For example, "0" with null
                // data goes to the else branch and shows errMsg.
                if (httpResult.getErrCode().equals("0") && httpResult.getData() != null) {
                    SPUtil.saveLoginToken(httpResult.getData());
                    Intent startIntent = new Intent(LoginByPwdActivity.this, MainActivity.class);
                    startIntent.putExtra("loginData",httpResult.getData());
                    // NEW_TASK together with CLEAR_TASK clears the existing task, so pressing back
                    // from MainActivity does not return to this login screen.
                    startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(startIntent);
                } else {
                    Toast.makeText(mContext, httpResult.getErrMsg(), Toast.LENGTH_LONG).show();
                    UserUtil.HandleErrorCode(httpResult.getErrCode());
                }
            }
        }

        @Override
        public void onFailure(Call<HttpResult<LoginData>> call, Throwable t) {
            Logger.w("login onFailure:" + t.getMessage());
            mLoginBtn.setEnabled(true);
            Toast.makeText(mContext, "登录失败，请检查网络", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The back arrow and the switch-login link both simply close this screen and return to
            // whatever started it.
            case R.id.back_btn:
            case R.id.login_change_btn:
                finish();
                break;
            case R.id.pwd_eye_btn:
                mIsPwdInPlainText = !mIsPwdInPlainText;
                changePwdTextStatus();
                break;
            case R.id.login_btn:
                Log.w("LoginDebug","点击登录");
                // Validation runs before the button is disabled, so a rejected input leaves the
                // button usable and shows the reason. Example: the password " 12345 " trims to 5
                // characters and is refused, while "123456" passes.
                if (mPhoneEditText.getText().toString().trim().length() == 0) {
                    mCheckInfoMsgTv.setText("账号不能为空");
                    mCheckInfoMsgTv.setVisibility(View.VISIBLE);
                } else if (mPasswordET.getText().toString().trim().length() < 6) {
                    mCheckInfoMsgTv.setText("请输入至少6位密码");
                    mCheckInfoMsgTv.setVisibility(View.VISIBLE);
                } else {
                    // Blocks repeat submits until mLoginCallback enables the button again.
                    mLoginBtn.setEnabled(false);
                    loginWithPwd();
                }

                break;
            case R.id.forget_pwd_btn:
                Intent intent = new Intent(LoginByPwdActivity.this, ForgetPwdActivity1.class);
                startActivity(intent);
                break;
        }
    }
}
