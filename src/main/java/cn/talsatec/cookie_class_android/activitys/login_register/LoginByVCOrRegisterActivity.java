/*
 * Entry screen where a phone number is typed and a verification code is requested; the toRegister
 * field in the reply decides the next screen. On creation it shows a non-cancelable privacy dialog
 * when getUserPrivacyStatus() returns -1 and asks for the permissions in permissionsGroup only
 * after the user accepts. When the status is not -1, the permissions are requested at once;
 * refusing the dialog or denying any permission closes the activity. The text watcher drops a
 * trailing non-digit and enables the request button once the input reaches 11 characters. The
 * click then checks the number with UtilHelpers.isMobileNumber, disables the button and sends the
 * request. mVerifyCodeCallback re-enables the button and opens LoginByVCActivity when toRegister
 * is 1. For any other value it shows a dialog that leads to RegisterActivity; both routes pass the
 * number as "phone".
 */
package cn.talsatec.cookie_class_android.activitys.login_register;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.talsatec.cookie_class_android.Log.Logger;
import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.activitys.dialogs.Dialog1;
import cn.talsatec.cookie_class_android.activitys.dialogs.DialogPrivacy;
import cn.talsatec.cookie_class_android.activitys.main.TalsatecBaseActivity;
import cn.talsatec.cookie_class_android.bean_object.login_register.VerifyCodeObject;
import cn.talsatec.cookie_class_android.tool_box.HttpRequests;
import cn.talsatec.cookie_class_android.tool_box.UtilHelpers;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 手机号登录 and 手机号注册的界面, 输入手机号后, 点击获取验证码, 根据返回的 toRegister 字段判断是直接弹出注册的 dialog 还是跳转到登录界面
 */

public class LoginByVCOrRegisterActivity extends TalsatecBaseActivity implements View.OnClickListener {
    private Activity mActivity;

    private ImageView mBackBtn;
    private Button mGetVCBtn;
    private EditText mPhoneEditText;
    private TextView mInvalidPhoneNumText;
    private TextView mLoginChangeBtn;
    private TextView mPrivacyBtn;

    /**
     * Time in ms of the last request whose errCode was "0"; -1 means none yet, so an error before
     * any success always shows the number-check message.
     */
    private long mLastTimeGetVC = -1;

    /* Android 6.0 以上需要动态获取权限 */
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

    /* 请求网络, 获取验证码 */
    private Callback<VerifyCodeObject> mVerifyCodeCallback = new Callback<VerifyCodeObject>() {
        @Override
        public void onResponse(Call<VerifyCodeObject> call, Response<VerifyCodeObject> response) {
            Logger.i("getVerifyCode:" + response.toString());
            // Every reply undoes the disable done in onClick, so the user can request again
            // whatever the outcome.
            mGetVCBtn.setEnabled(true);
            if (response.isSuccessful() && response.code() == 200) {
                VerifyCodeObject verifyCodeObject = response.body();
                if (verifyCodeObject == null) {
                    Logger.w("VerifyCodeObject 解析失败");
                    Toast.makeText(mActivity, "短信发送失败，请检查号码是否正确", Toast.LENGTH_LONG).show();
                } else {
                    Logger.i("errCode:" + verifyCodeObject.getErrCode() + "  errMsg:" + verifyCodeObject.getErrMsg());
                    String errCode = verifyCodeObject.getErrCode();

                    if (errCode.equals("0")) {
                        // Recorded only on success; the error branch below measures the 60-second
                        // window from this time.
                        mLastTimeGetVC = System.currentTimeMillis();
                        int toRegister = verifyCodeObject.getData().getToRegister();
                        // Only the value 1 leads to code login; every other value is treated as a
                        // new user.
                        if (toRegister == 1) { // 老用户跳转到验证码登录界面
                            Logger.i("老用户跳转到LoginByVCActivity");
                            Intent intent = new Intent(mActivity, LoginByVCActivity.class);
                            // The number is read from the field again when the reply arrives, not
                            // from when the request was sent.
                            intent.putExtra("phone", mPhoneEditText.getText().toString().trim());
                            startActivity(intent);
                        } else { // 新用户弹出注册提示的 dialog
                            Dialog1 dialog1 = Dialog1.getInstance("你还没有注册哦", "去注册");
                            // Without cancel, the only way out of the dialog is its button, whose
                            // callback opens RegisterActivity.
                            dialog1.setCancelable(false); // 不能直接取消
                            dialog1.setDialogCallback(new Dialog1.DialogCallback() {
                                @Override
                                public void onClick() {
                                    Logger.i("新用户跳转到RegisterActivity");
                                    Intent intent = new Intent(mActivity, RegisterActivity.class);
                                    intent.putExtra("phone", mPhoneEditText.getText().toString().trim());
                                    startActivity(intent);
                                }
                            });
                            // commitAllowingStateLoss lets the dialog be added even if the reply
                            // arrives after the activity's state was saved, where commit() would
                            // throw IllegalStateException.
                            getSupportFragmentManager().beginTransaction().add(dialog1, "去注册").commitAllowingStateLoss();
                        }
                    } else {
                        // Example: success at time t and an error 30 s later gives 30000 < 60000,
                        // which shows the rate-limit toast; an error 90 s later shows the
                        // number-check toast instead.
                        if (System.currentTimeMillis() - mLastTimeGetVC < 60 * 1000) {
                            Toast.makeText(mActivity, "60秒内只能请求一次", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mActivity, "短信发送失败，请检查号码是否正确", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<VerifyCodeObject> call, Throwable t) {
            mGetVCBtn.setEnabled(true);
            Logger.w("getVerifyCode onFailure:" + t.getMessage());
            Toast.makeText(LoginByVCOrRegisterActivity.this, "获取失败，请检查网络", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_by_vc_or_register);
        mActivity = this;

        // The dialog is shown only for -1; any other stored status goes straight to the permission
        // request.
        if (getUserPrivacyStatus() == -1) {
            DialogPrivacy dialogPrivacy = DialogPrivacy.getInstance();
            dialogPrivacy.setCancelable(false); // 不能通过点击外部或者按返回键直接取消
            dialogPrivacy.setDialogCallback(new DialogPrivacy.DialogPrivacyCallback() {
                @Override
                public void onClickNo() {
                    finish();
                }

                @Override
                public void onClickYes() {
                    // The acceptance is saved before the permissions are requested; denying a
                    // permission still closes the screen through getPermission.
                    setUserPrivacyStatus();
                    getPermission();
                }

                @Override
                public void onClickDetail() {
                    Intent intent = new Intent(mActivity, LoginPrivacyActivity.class);
                    startActivity(intent);
                }
            });
            dialogPrivacy.show(getSupportFragmentManager(), "dialog_privacy");
        } else {
            getPermission();
        }

        mBackBtn = findViewById(R.id.back_btn);
        mGetVCBtn = findViewById(R.id.get_vc_btn);
        mPhoneEditText = findViewById(R.id.phone_et);
        mInvalidPhoneNumText = findViewById(R.id.check_phone_info);
        mLoginChangeBtn = findViewById(R.id.login_change_btn);
        mPrivacyBtn = findViewById(R.id.privacy_btn);

        mPhoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit hides the invalid-number hint that onClick may have shown.
                mInvalidPhoneNumText.setVisibility(View.INVISIBLE);
                String number = s.toString();
                // Only the last character is checked, so it filters one typed character at a time:
                // typing "a" after "1381" leaves "1381". Calling setText makes this watcher run
                // again on the shortened text, and setSelection moves the cursor back to the end.
                if (number.length() >= 1) {
                    String lastChar = number.substring(number.length() - 1, number.length());
                    if (!UtilHelpers.isNumber(lastChar)) { // 只能输入数字
                        number = number.substring(0, number.length() - 1);
                        mPhoneEditText.setText(number);
                        mPhoneEditText.setSelection(number.length());
                    }
                }

                // The length only gates the button; ten digits keeps it off, and the full format
                // check happens in onClick.
                if (number.trim().length() >= 11) {
                    mGetVCBtn.setEnabled(true);
                } else {
                    mGetVCBtn.setEnabled(false);
                }
            }
        });

        mBackBtn.setOnClickListener(this);
        mGetVCBtn.setOnClickListener(this);
        mLoginChangeBtn.setOnClickListener(this);
        mPrivacyBtn.setOnClickListener(this);
    }

    private void getPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Given an array, the request emits one combined Boolean that is true only if every
        // permission is granted, so any denial closes the activity.
        rxPermissions
                .request(permissionsGroup) //多个权限使用数组
                .subscribe(new Observer<Boolean>() {
                               @Override
                               public void onSubscribe(Disposable d) {
                               }

                               @Override
                               public void onNext(Boolean granted) {
                                   if (!granted) {
                                       finish();
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                               }

                               @Override
                               public void onComplete() {
                               }
                           }
                );
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode() {
        // Sends the same trimmed text that onClick just validated.
        HttpRequests.getVerifyCode(mVerifyCodeCallback, mPhoneEditText.getText().toString().trim(), "2");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.i("LoginByVCOrRegisterActivity.onResume");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.get_vc_btn:
                Logger.i("点击获取验证码: " + mPhoneEditText.getText().toString().trim());
                // isMobileNumber is a stricter check than the 11-character gate in the watcher; on
                // failure the hint appears and no request is sent.
                if (!UtilHelpers.isMobileNumber(mPhoneEditText.getText().toString().trim())) { // 手机号错误
                    mInvalidPhoneNumText.setVisibility(View.VISIBLE); // 显示提示, 修改号码后隐藏
                } else {
                    mInvalidPhoneNumText.setVisibility(View.INVISIBLE);
                    // Disabled until mVerifyCodeCallback re-enables it, which blocks duplicate
                    // requests while one is pending.
                    mGetVCBtn.setEnabled(false);
                    getVerifyCode();
                }
                break;
            case R.id.login_change_btn:
                startActivity(new Intent(mActivity, LoginByPwdActivity.class));
                break;
            case R.id.privacy_btn:
                startActivity(new Intent(mActivity, LoginPrivacyActivity.class));
                break;
        }
    }
}
