/*
 * Covers two ways a session ends from the person centre: the logout button, and any backend call
 * that returns 401 once the backend has forgotten its tokens. In both cases the app must land on
 * LoginByVCOrRegisterActivity and leave SPUtil's login status at 0.
 */
package cn.talsatec.english.ui.activity.personCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import cn.talsatec.english.AppScreens;
import cn.talsatec.english.R;
import cn.talsatec.english.ui.activity.loginRegister.LoginByVCOrRegisterActivity;
import cn.talsatec.english.ui.activity.main.MainActivity;
import cn.talsatec.english.ui.activity.main.SplashActivity;
import cn.talsatec.english.util.SPUtil;

/** Account jobs from the person centre: log out, forced logout on 401. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = AppScreens.start();
    }

    @Test
    public void logoutReturnsToTheLoginScreenAndARelaunchStaysThere() {
        AppScreens.tapUntilStarted(AppScreens.login("13800000001", "123456"), R.id.nick_name_tv);
        PersonActivity person = AppScreens.next(PersonActivity.class);

        AppScreens.click(person, R.id.logout_btn);
        assertNotNull(AppScreens.next(LoginByVCOrRegisterActivity.class));
        // The stored status of 0 is what keeps the relaunch below on the login screen even though
        // the preferences survive.
        assertEquals(0, SPUtil.getLoginStatus());

        SPUtil.token = null; // a new process; the preferences stay
        AppScreens.launch(SplashActivity.class);
        assertNotNull(AppScreens.next(LoginByVCOrRegisterActivity.class));
    }

    @Test
    public void aCallAnsweredWith401LogsOut() {
        MainActivity main = AppScreens.login("13800000001", "123456");
        AppScreens.tapUntilStarted(main, R.id.nick_name_tv);
        // The intent to the person centre is captured before the reset, so the screen can be
        // relaunched with it and its requests then get a 401.
        Intent toPerson = shadowOf(main).getNextStartedActivity();
        backend.reset(); // the backend forgets every token

        // A fresh launch makes the screen's first backend call run against the reset backend.
        AppScreens.launch(PersonActivity.class, toPerson);
        assertNotNull(AppScreens.next(LoginByVCOrRegisterActivity.class));
        assertEquals(0, SPUtil.getLoginStatus());
    }
}
