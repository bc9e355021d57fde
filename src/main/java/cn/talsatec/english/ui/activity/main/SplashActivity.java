/*
 * Shows a splash screen for a minimum time and then sends the user either to the main screen or to
 * the login/register screen. onCreate reads the saved login token and status, then starts
 * SleepTask with a minimum of 1000 ms. doInBackground either just waits (no saved login) or calls
 * the token-login service synchronously and pads the wait up to the minimum. It returns 0 for a
 * successful auto login, 1 when login is needed, or 2 when the host cannot be resolved.
 * onPostExecute runs on the main thread and reads mLoginData, which was written in the background,
 * to choose the next screen.
 */
package cn.talsatec.english.ui.activity.main;

import android.Manifest;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import cn.talsatec.english.R;
import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.loginRegister.LoginData;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.net.user.UserService;
import cn.talsatec.english.ui.activity.loginRegister.LoginByVCOrRegisterActivity;
import cn.talsatec.english.util.SPUtil;

import com.talsatec.logutil.Logger;

import java.io.IOException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Response;

/**
 *  启动页面
 * 默认页面(1.对自动登录成功的用户跳到首页。2.对没有登录的用户或者登录失败的用户跳到登录或者注册的页面)
 */
public class SplashActivity extends TalsatecBaseActivity {

    /**
     * Loaded from SPUtil in onCreate. A value of 0 or a null token skips the network call and goes
     * straight to login.
     */
    private int mLoginStatus = 0;// 0未登录
    private String mLoginToken;// 登录token

    /**
     * Set only when auto login succeeds. It is then passed to MainActivity as the "loginData"
     * extra.
     */
    private LoginData mLoginData;// 登录信息
    // 请求的权限
    private final static String[] permissionsGroup = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.i("SplashActivity.onCreate");
        setContentView(R.layout.activity_spalsh);
        // Both values must be read before the task starts, because doInBackground reads these
        // fields.
        mLoginToken = SPUtil.getLoginToken();
        mLoginStatus = SPUtil.getLoginStatus();
        SleepTask sleepTask = new SleepTask();
        // The argument is the minimum splash time in milliseconds and reaches doInBackground as
        // commands[0].
        sleepTask.execute(1000);
    }

    /**
     * Runs the login check off the main thread, so the blocking network call and sleeps do not
     * freeze the UI.
     */
    public class SleepTask extends AsyncTask<Integer,Void,Integer>{
        /**
         *
         * @param commands
         *      commands[0] 为最短停留时间(毫秒)
         * @return 0 自动登录成功；1 需要登录；2 网络错误
         */
        @Override
        protected Integer doInBackground(Integer... commands) {
            Response<HttpResult<LoginData>> loginResult = null;
            try{
                // Without a saved login, the task waits the full minimum and returns 1.
                if(mLoginStatus == 0 || mLoginToken == null){
                    Thread.sleep(commands[0]);
                    return 1;
                }else{
                    Logger.i("自动登录");
                    long startTime = System.currentTimeMillis();
                    Call<HttpResult<LoginData>> network = HttpRequests.getRetrofit().create(UserService.class).tokenLogin(mLoginToken);
                    // execute() blocks this background thread until the response arrives. An I/O
                    // failure jumps to the catch blocks below.
                    loginResult = network.execute();
                    long resultTime = System.currentTimeMillis() - startTime;
                    // Pads the elapsed time up to the minimum. For example, a 300 ms call sleeps
                    // 700 ms more, and a 1500 ms call sleeps not at all.
                    if(resultTime<commands[0]){
                        Thread.sleep(commands[0]-resultTime);
                    }
                    Logger.i("LoginAutoService:"+loginResult.toString());
                    // Only a successful response whose HTTP status is exactly 200 can lead to auto
                    // login.
                    if (loginResult.isSuccessful() && loginResult.code() == 200) {
                        HttpResult<LoginData> data = loginResult.body();
                        if (data == null) {
                            Logger.w("HttpResult<LoginData> 解析失败");
                            return 1;
                        }
                        Logger.i("errCode:"+data.getErrCode()+"  errMsg:"+data.getErrMsg());
                        // Success needs errCode "0" and a non-null payload. Saving the payload's
                        // login token stores the session for later screens.
                        if(data.getErrCode().equals("0") && data.getData()!=null){
                            Logger.i(data.getData().getNickName()+"登录成功");
                            mLoginData = data.getData();
                            SPUtil.saveLoginToken(mLoginData);
                            return 0;
                        }else{
                            return 1;
                        }
                    }else{
                        return 1;
                    }
                }
            }catch (InterruptedException interruptedException){
                // An interrupted sleep falls through to the final return 1.
                Log.w("leashen","SplashActivity InterruptedException:"+interruptedException.getMessage());
                interruptedException.printStackTrace();
            }catch (UnknownHostException networkError) {
                networkError.printStackTrace();
                Log.w("leashen","splashActivity 登录失败 网络不佳"+networkError.getMessage());
                return 2;
            }catch (IOException exception) {
                // Any other I/O failure also falls through to return 1.
                Log.w("leashen","SplashActivity IOException:"+exception.getMessage());
                exception.printStackTrace();
            }
            return 1;
        }

        @Override
        protected void onPostExecute(Integer code) {
            // Codes 2 and 1 both end on the login/register screen; only 0 opens the main screen.
            if(code.intValue() == 0 ){
                Logger.i("跳转到首页");
                Intent main = new Intent(SplashActivity.this,MainActivity.class);
                main.putExtra("loginData",mLoginData);
                // NEW_TASK with CLEAR_TASK removes the splash from the back stack, so Back does
                // not return to it.
                main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(main);// 登录成功，跳入主页
            }else if(code.intValue() == 2){
                Logger.i("跳转到登录注册页");
                gotoLoginView();
            }else{
                Logger.i("跳转到登录注册页");
                gotoLoginView();
            }
        }
    }


    /**
     *  跳转到登录注册页面，并清空任务栈
     */
    private void gotoLoginView() {
        Intent login = new Intent(SplashActivity.this, LoginByVCOrRegisterActivity.class);
        // Same flags as the main-screen path, so the splash is not kept behind the login screen.
        login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(login);
    }


}
