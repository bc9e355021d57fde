/*
 * Shows the splash screen for at least one second while deciding where to go next. onCreate reads
 * the stored login status and token, then starts SleepTask. On a background thread the task either
 * just sleeps or, when a token is saved, calls the auto-login service and pads the wait up to the
 * same one-second minimum. The task's result code reaches onPostExecute on the UI thread, which
 * opens MainActivity with the returned LoginData on code 0 and the login/register screen
 * otherwise.
 */
package cn.talsatec.cookie_class_android.activitys.main;

import android.Manifest;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import cn.talsatec.cookie_class_android.Log.Logger;
import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.activitys.login_register.LoginByVCOrRegisterActivity;
import cn.talsatec.cookie_class_android.bean_object.login_register.LoginData;
import cn.talsatec.cookie_class_android.bean_object.login_register.LoginObject;
import cn.talsatec.cookie_class_android.tool_box.HttpRequests;

import java.io.IOException;
import java.net.UnknownHostException;

import retrofit2.Response;

public class SplashActivity extends TalsatecBaseActivity {
    private static final String[] permissionsGroup = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
    };
    /**
     * Read in onCreate; if it is 0, or the token is null, SleepTask skips auto-login and only
     * waits.
     */
    private int mLoginStatus = 0;
    private String mLoginToken;
    /**
     * Set by SleepTask only when auto-login succeeds, then passed to MainActivity as the
     * "loginData" extra.
     */
    private LoginData mLoginData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.i("SplashActivity.onCreate");
        setContentView(R.layout.activity_spalsh);

        // 获取登录状态和登录Token
        mLoginToken = getLoginToken();
        mLoginStatus = getLoginStatus();

        // The argument is the minimum splash time in milliseconds.
        new SleepTask().execute(1000);
    }

    private void gotoLoginView() {
        Intent intent = new Intent(this, LoginByVCOrRegisterActivity.class);
        // NEW_TASK with CLEAR_TASK drops the splash from the back stack, so pressing Back on the
        // login screen does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Result codes: 0 means auto-login succeeded, 2 means the host could not be resolved, and 1
     * covers every other outcome, including having no stored login.
     */
    public class SleepTask extends AsyncTask<Integer, Void, Integer> {
        @Override
        protected Integer doInBackground(Integer... params) {
            try {
                if (mLoginStatus == 0 || mLoginToken == null) {
                    Thread.sleep(params[0]);
                } else {
                    Logger.i("自动登录");
                    long nStartTime = System.currentTimeMillis();
                    // A synchronous call, which is allowed because doInBackground runs off the UI
                    // thread.
                    Response<LoginObject> response = HttpRequests.getRetrofit().create(HttpRequests.LoginAutoService.class).login(mLoginToken).execute();
                    long costTime = System.currentTimeMillis() - nStartTime;
                    // Pads the wait to the minimum: a request taking 300 ms with params[0] of 1000
                    // sleeps 700 ms more, while one taking 1500 ms adds no sleep.
                    if (costTime < params[0]) {
                        Thread.sleep(params[0] - costTime);
                    }
                    Logger.i("LoginAutoService:" + response.toString());
                    if (response.isSuccessful() && response.code() == 200) {
                        LoginObject rsp = response.body();
                        if (rsp == null) {
                            Logger.w("LoginObject 解析失败");
                            return 1;
                        }

                        Logger.i("errCode:" + rsp.getErrCode() + "  errMsg:" + rsp.getErrMsg());
                        if (rsp.getErrCode().equals("0")) {
                            Logger.i(rsp.getData().getNickName() + "登录成功");

                            // Must be set before returning 0, because onPostExecute forwards it to
                            // MainActivity.
                            mLoginData = rsp.getData();

                            // 保存登录信息
                            saveLoginToken(mLoginData);

                            return 0;
                        }
                    }
                }
            } catch (InterruptedException e) {
                Log.w("leashen", "SplashActivity InterruptedException:" + e.getMessage());

                e.printStackTrace();
            } catch (UnknownHostException e) {
                // 网络连接不上
                e.printStackTrace();
                Log.w("leashen", "splashActivity 登录失败 网络不佳" + e.getMessage());
                return 2;
            } catch (IOException e) {
                Log.w("leashen", "SplashActivity IOException:" + e.getMessage());

                e.printStackTrace();
            }
            // Reached when no login is stored, on non-200 responses, on a nonzero errCode, on
            // interrupts and on other IO errors.
            return 1;
        }

        @Override
        protected void onPostExecute(final Integer success) {
            // Runs on the UI thread once doInBackground returns; codes 1 and 2 both lead to the
            // login screen.
            if (success == 0) {
                Logger.i("跳转到首页");
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                intent.putExtra("loginData", mLoginData);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else if (success == 2) {
                Logger.i("跳转到登录注册页");
                gotoLoginView();
            } else {
                Logger.i("跳转到登录注册页");
                gotoLoginView();
            }
        }
    }
}
