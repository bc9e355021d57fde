/*
 * Checks where SplashActivity sends the user at launch. Without a saved login it goes to the login
 * screen; with a saved token the backend accepts it goes home; and after AppScreens.start brings
 * up a backend that no longer knows the token, it goes back to login.
 */
package cn.talsatec.english.ui.activity.main;

import static org.junit.Assert.assertNotNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.talsatec.english.AppScreens;
import cn.talsatec.english.ui.activity.loginRegister.LoginByVCOrRegisterActivity;
import cn.talsatec.english.util.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        AppScreens.start();
    }

    @Test
    public void withNoSavedLoginTheLauncherReachesTheLoginScreen() {
        AppScreens.launch(SplashActivity.class);

        assertNotNull(AppScreens.next(LoginByVCOrRegisterActivity.class));
    }

    @Test
    public void aSavedLoginTheBackendAcceptsGoesHomeOneItRefusesGoesToLogin() {
        AppScreens.login("13800000001", "123456");

        SPUtil.token = null; // a new process; the preferences stay
        AppScreens.launch(SplashActivity.class);
        // With the in-memory token cleared, splash can reach home only through the saved
        // preferences.
        assertNotNull(AppScreens.next(MainActivity.class));

        AppScreens.start(); // a new process, and the backend no longer knows the token
        AppScreens.launch(SplashActivity.class);
        assertNotNull(AppScreens.next(LoginByVCOrRegisterActivity.class));
    }
}
