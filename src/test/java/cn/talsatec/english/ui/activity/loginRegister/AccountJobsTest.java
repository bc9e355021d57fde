/*
 * Covers the login screen's account flows against the Backend returned by AppScreens.start(): the
 * first-run privacy dialog, SMS codes, code and password login, registration with profile
 * completion, WeChat sign-in and password reset. loginScreen grants permissions and accepts the
 * privacy dialog, askCode types a number and asks for a code, and commonDialog and waitToast poll
 * for results. wechatAnswers plays WeChat's reply through WXEntryActivity. Screen changes are
 * checked through AppScreens.next and the application's next started intent. Server side effects
 * are checked through the backend's codes, names, sexes and bindings.
 */
package cn.talsatec.english.ui.activity.loginRegister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import cn.talsatec.english.AppScreens;
import cn.talsatec.english.R;
import cn.talsatec.english.ui.activity.main.MainActivity;
import cn.talsatec.english.ui.dialogs.DialogCommon;
import cn.talsatec.english.util.SPUtil;
import cn.talsatec.english.wxapi.WXEntryActivity;

/** Account jobs from the login screen: privacy, SMS code, code login, register, password, WeChat, reset. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * KNOWN is an account the backend has, with password 123456. NEW is a number it lacks, used
     * for the not-registered dialog and for registration.
     */
    private static final String KNOWN = "13800000001";
    private static final String NEW = "13900000009";

    private Backend backend;

    @Before
    public void setUp() {
        backend = AppScreens.start();
    }

    /**
     * Grants every permission listed here. The test for refused privacy and denied permissions
     * does not call it.
     */
    private static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Returns null when the dialog was not shown, as on a launch after privacy was accepted.
     */
    private static Fragment privacyDialog(LoginByVCOrRegisterActivity screen) {
        return screen.getSupportFragmentManager().findFragmentByTag("dialog_privacy");
    }

    /** The login screen as on a first run: the privacy dialog accepted, permissions granted. */
    private static LoginByVCOrRegisterActivity loginScreen() {
        grantPermissions();
        LoginByVCOrRegisterActivity screen = AppScreens.launch(LoginByVCOrRegisterActivity.class);
        clickIn(privacyDialog(screen), R.id.yes_btn);
        return screen;
    }

    /** Types the phone number and asks for a code. */
    private static void askCode(LoginByVCOrRegisterActivity screen, String phone) {
        AppScreens.type(screen, R.id.phone_et, phone);
        AppScreens.click(screen, R.id.get_vc_btn);
    }

    private static void clickIn(Fragment dialog, int id) {
        AppScreens.tap(dialog.requireView().findViewById(id));
        AppScreens.waitUntil(() -> true);
    }

    private void waitToast(String text) {
        AppScreens.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the screen shows a DialogCommon, and returns it. */
    private static DialogCommon commonDialog(AppCompatActivity screen) {
        // A one-slot array lets the polling lambda hand out what it found. If several DialogCommon
        // fragments are present, the last in the manager's list is returned.
        DialogCommon[] found = new DialogCommon[1];
        AppScreens.waitUntil(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogCommon) found[0] = (DialogCommon) f;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The suggested name with that text in the profile screen's name grid. */
    private static View suggestion(View view, String name) {
        // Depth-first over the view tree: returns the first name_tv whose text equals name, or
        // null when none matches.
        if (view.getId() == R.id.name_tv && name.equals(((TextView) view).getText().toString())) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = suggestion(((ViewGroup) view).getChildAt(i), name);
            if (found != null) return found;
        }
        return null;
    }

    private static Intent nextStarted() {
        // Takes the next activity start recorded by Robolectric; null means nothing has been
        // started since the last read.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsThePrivacyDialogOnceAndAsksPermissionsOnYes() {
        grantPermissions();
        LoginByVCOrRegisterActivity screen = AppScreens.launch(LoginByVCOrRegisterActivity.class);
        Fragment dialog = privacyDialog(screen);
        assertNotNull(dialog);

        // The detail button opens the privacy page but leaves the dialog in place, so yes can
        // still be tapped on it.
        clickIn(dialog, R.id.detail_btn);
        assertNotNull(AppScreens.next(LoginPrivacyActivity.class));
        clickIn(dialog, R.id.yes_btn);

        // Yes must store 1 as the privacy status and keep the screen open. A second launch must
        // show no dialog.
        assertEquals(1, SPUtil.getUserPrivacyStatus());
        assertFalse(screen.isFinishing());
        assertNull(privacyDialog(AppScreens.launch(LoginByVCOrRegisterActivity.class)));
    }

    @Test
    public void privacyRefusedOrPermissionsDeniedLeaveTheApp() {
        // No permissions are granted in this test. Refusing privacy must finish the screen, and
        // accepting it must finish the screen too.
        LoginByVCOrRegisterActivity refused = AppScreens.launch(LoginByVCOrRegisterActivity.class);
        clickIn(privacyDialog(refused), R.id.no_btn);
        assertTrue(refused.isFinishing());

        LoginByVCOrRegisterActivity denied = AppScreens.launch(LoginByVCOrRegisterActivity.class);
        clickIn(privacyDialog(denied), R.id.yes_btn);
        assertTrue(denied.isFinishing());
    }

    @Test
    public void smsCodeRoutesAKnownNumberToCodeLoginAndANewOneToRegister() {
        LoginByVCOrRegisterActivity screen = loginScreen();

        // A known number must go to code login with the number in the phone extra, and the backend
        // must have issued it a code.
        askCode(screen, KNOWN);
        assertEquals(KNOWN, AppScreens.next(LoginByVCActivity.class).getIntent().getStringExtra("phone"));
        assertNotNull(backend.smsCode(KNOWN));

        // A new number must bring up the not-registered DialogCommon. Its button leads to
        // RegisterActivity with the number passed along.
        askCode(screen, NEW);
        Fragment notRegistered = commonDialog(screen);
        assertEquals("你还没有注册哦", ((TextView) notRegistered.requireView().findViewById(R.id.dialog_title_tv)).getText().toString());
        clickIn(notRegistered, R.id.dialog_btn);
        assertEquals(NEW, AppScreens.next(RegisterActivity.class).getIntent().getStringExtra("phone"));
    }

    @Test
    public void aNumberThatIsNotElevenDigitsFromOneIsRefused() {
        LoginByVCOrRegisterActivity screen = loginScreen();

        // Ten digits keep the code button disabled. Eleven digits starting with 2 show
        // check_phone_info, and no code is issued.
        AppScreens.type(screen, R.id.phone_et, "1380000000");
        assertFalse(screen.findViewById(R.id.get_vc_btn).isEnabled());

        askCode(screen, "23800000001");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.check_phone_info).getVisibility());
        assertNull(backend.smsCode("23800000001"));
    }

    @Test
    public void smsCodeLoginRefusesAWrongCodeWithTheBackendsMessageThenLogsIn() {
        askCode(loginScreen(), KNOWN);
        LoginByVCActivity codeLogin = AppScreens.next(LoginByVCActivity.class);

        AppScreens.type(codeLogin, R.id.phone_et, "1"); // codes have six digits
        AppScreens.click(codeLogin, R.id.login_btn);
        // The wrong code must bring the backend's toast and start no screen.
        waitToast("验证码错误");
        assertNull(nextStarted());

        // The code the backend issued is typed into phone_et, the field this screen reads its code
        // from.
        AppScreens.type(codeLogin, R.id.phone_et, backend.smsCode(KNOWN));
        AppScreens.click(codeLogin, R.id.login_btn);
        assertNotNull(AppScreens.next(MainActivity.class));
    }

    @Test
    public void registerThenCompleteTheProfileReachesHome() {
        LoginByVCOrRegisterActivity screen = loginScreen();
        askCode(screen, NEW);
        clickIn(commonDialog(screen), R.id.dialog_btn);
        RegisterActivity register = AppScreens.next(RegisterActivity.class);

        AppScreens.type(register, R.id.verify_code_et, backend.smsCode(NEW));
        AppScreens.type(register, R.id.pwd_et, "abc123");
        AppScreens.click(register, R.id.register_btn);
        // The DialogCommon shown after registering must be confirmed before the profile screen
        // opens.
        clickIn(commonDialog(register), R.id.dialog_btn);
        MakeUpUserInfoActivity profile = AppScreens.next(MakeUpUserInfoActivity.class);

        // "Amy" is the first name of nick_name.json's first group.
        AppScreens.waitUntil(() -> suggestion(profile.getWindow().getDecorView(), "Amy") != null);
        AppScreens.tap(suggestion(profile.getWindow().getDecorView(), "Amy"));
        // The backend must record the tapped suggestion as the nickname and the female button as
        // sex 2.
        AppScreens.click(profile, R.id.rb_female);
        AppScreens.click(profile, R.id.submit_btn);

        assertNotNull(AppScreens.next(MainActivity.class));
        assertEquals("Amy", backend.nickName(NEW));
        assertEquals(2, backend.sex(NEW));
    }

    @Test
    public void passwordLoginRefusesAWrongPasswordWithTheBackendsMessageThenLogsIn() {
        AppScreens.click(loginScreen(), R.id.login_change_btn);
        LoginByPwdActivity pwdLogin = AppScreens.next(LoginByPwdActivity.class);

        AppScreens.type(pwdLogin, R.id.phone_et, KNOWN);
        AppScreens.type(pwdLogin, R.id.pwd_et, "1234567");
        AppScreens.click(pwdLogin, R.id.login_btn);
        // The wrong password must bring the toast and start no screen; the right one then opens
        // MainActivity.
        waitToast("账号或密码错误");
        assertNull(nextStarted());

        AppScreens.type(pwdLogin, R.id.pwd_et, "123456");
        AppScreens.click(pwdLogin, R.id.login_btn);
        assertNotNull(AppScreens.next(MainActivity.class));
    }

    /** Plays WeChat's part: answers the app's last auth request with this code. */
    private static void wechatAnswers(String code) {
        // The app's last request must be a SendAuth asking for snsapi_userinfo, and the reply
        // carries that request's state back.
        SendAuth.Req req = (SendAuth.Req) WXAPIFactory.lastSentReq();
        assertEquals("snsapi_userinfo", req.scope);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = req.state;
        Bundle answer = new Bundle();
        // The response is written into a Bundle and delivered by launching WXEntryActivity with it
        // as extras.
        resp.toBundle(answer);
        AppScreens.launch(WXEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(answer));
    }

    @Test
    public void wechatLoginWithABoundIdReachesHome() {
        AppScreens.click(loginScreen(), R.id.wx_img);
        // This code is bound in the backend, so login must reach home and store 小红 as the
        // nickname.
        wechatAnswers("wx_openid_1002");

        assertNotNull(AppScreens.next(MainActivity.class));
        assertEquals("小红", SPUtil.getUserNickName());
    }

    @Test
    public void wechatIdNotBoundSignsInWithPhoneAndSmsCodeAndIsBound() {
        AppScreens.click(loginScreen(), R.id.wx_img);
        // An unbound code must bring a toast and reopen the login screen. After code login with
        // KNOWN, the backend must hold the new openid on that account.
        wechatAnswers("wx_openid_new");
        waitToast("微信还没有绑定手机号");
        LoginByVCOrRegisterActivity again = AppScreens.next(LoginByVCOrRegisterActivity.class);

        askCode(again, KNOWN);
        LoginByVCActivity codeLogin = AppScreens.next(LoginByVCActivity.class);
        AppScreens.type(codeLogin, R.id.phone_et, backend.smsCode(KNOWN));
        AppScreens.click(codeLogin, R.id.login_btn);

        assertNotNull(AppScreens.next(MainActivity.class));
        assertEquals("wx_openid_new", backend.openId(KNOWN));
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCodeAndOnlyTheNewOneLogsIn() {
        AppScreens.click(loginScreen(), R.id.login_change_btn);
        AppScreens.click(AppScreens.next(LoginByPwdActivity.class), R.id.forget_pwd_btn);
        ForgetPwdActivity1 page1 = AppScreens.next(ForgetPwdActivity1.class);

        AppScreens.type(page1, R.id.phone_et, KNOWN);
        AppScreens.click(page1, R.id.get_vc_btn);
        // The code is polled for before it is read and typed.
        AppScreens.waitUntil(() -> backend.smsCode(KNOWN) != null);
        AppScreens.type(page1, R.id.verify_code_et, backend.smsCode(KNOWN));
        AppScreens.click(page1, R.id.next_btn);
        ForgetPwdActivity2 page2 = AppScreens.next(ForgetPwdActivity2.class);
        AppScreens.type(page2, R.id.pwd_et, "newpass1");
        AppScreens.click(page2, R.id.update_pwd_btn);

        waitToast("修改成功");
        assertNotNull(AppScreens.next(MainActivity.class));
        // After the reset, login with the new password must succeed, and the old 123456 must be
        // refused with the wrong-password toast.
        assertNotNull(AppScreens.login(KNOWN, "newpass1"));
        LoginByPwdActivity old = AppScreens.launch(LoginByPwdActivity.class);
        AppScreens.type(old, R.id.phone_et, KNOWN);
        AppScreens.type(old, R.id.pwd_et, "123456");
        AppScreens.click(old, R.id.login_btn);
        waitToast("账号或密码错误");
    }
}
