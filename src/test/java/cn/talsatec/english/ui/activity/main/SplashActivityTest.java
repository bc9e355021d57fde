package cn.talsatec.english.ui.activity.main;

import static org.junit.Assert.assertNotNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.talsatec.english.AppScreens;
import cn.talsatec.english.ui.activity.loginRegister.LoginByVCOrRegisterActivity;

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
}
