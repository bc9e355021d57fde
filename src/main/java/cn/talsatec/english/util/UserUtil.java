/*
 * Handles server error codes. Only "401" has an effect: it clears the HTTP cache, marks the user
 * logged out and opens the login screen.
 */
package cn.talsatec.english.util;

import android.content.Intent;
import android.text.TextUtils;

import cn.talsatec.english.APPAplication;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.ui.activity.loginRegister.LoginByVCOrRegisterActivity;

public class UserUtil {
    public static void HandleErrorCode(String code) {
        if(TextUtils.isEmpty(code)) return;
        if("401".equals(code)){//授权过期
            HttpRequests.cleanCache();
            SPUtil.reSetLoginStatus(); // 登陆状态设置为 未登陆!
            Intent intent = new Intent(APPAplication.context(), LoginByVCOrRegisterActivity.class);
            // NEW_TASK allows the start from a context that may not be an Activity, and CLEAR_TASK
            // removes the existing back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            APPAplication.context().startActivity(intent);
        }
    }
}
