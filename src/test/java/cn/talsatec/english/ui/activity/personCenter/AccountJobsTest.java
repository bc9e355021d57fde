package cn.talsatec.english.ui.activity.personCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import cn.talsatec.english.AppScreens;
import cn.talsatec.english.R;
import cn.talsatec.english.ui.activity.loginRegister.ForgetPwdActivity1;
import cn.talsatec.english.ui.activity.loginRegister.LoginByVCOrRegisterActivity;
import cn.talsatec.english.ui.activity.main.MainActivity;
import cn.talsatec.english.ui.activity.main.SplashActivity;
import cn.talsatec.english.util.SPUtil;

/** Account jobs from the person centre: log out, forced logout on 401, password change from settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = AppScreens.start();
    }

    /** Taps the home screen's name (it opens the person centre once the home data is in). */
    private static void tapName(MainActivity main) {
        AppScreens.waitUntil(() -> {
            main.findViewById(R.id.nick_name_tv).performClick();
            return shadowOf(main).peekNextStartedActivity() != null;
        });
    }

    @Test
    public void logoutReturnsToTheLoginScreenAndARelaunchStaysThere() {
        MainActivity main = AppScreens.login("13800000001", "123456");
        tapName(main);
        PersonActivity person = AppScreens.next(PersonActivity.class);

        AppScreens.click(person, R.id.logout_btn);
        assertNotNull(AppScreens.next(LoginByVCOrRegisterActivity.class));
        assertEquals(0, SPUtil.getLoginStatus());

        SPUtil.token = null; // a new process; the preferences stay
        AppScreens.launch(SplashActivity.class);
        assertNotNull(AppScreens.next(LoginByVCOrRegisterActivity.class));
    }

    @Test
    public void aCallAnsweredWith401LogsOut() {
        MainActivity main = AppScreens.login("13800000001", "123456");
        tapName(main);
        Intent toPerson = shadowOf(main).getNextStartedActivity();
        backend.reset(); // the backend forgets every token

        AppScreens.launch(PersonActivity.class, toPerson);
        assertNotNull(AppScreens.next(LoginByVCOrRegisterActivity.class));
        assertEquals(0, SPUtil.getLoginStatus());
    }

    @Test
    public void settingsOpenThePasswordChange() {
        MainActivity main = AppScreens.login("13800000001", "123456");
        tapName(main);
        PersonActivity person = AppScreens.next(PersonActivity.class);
        AppScreens.waitUntil(() -> "100".equals(((TextView) person.findViewById(R.id.reward_tv)).getText().toString()));
        AppScreens.item(person.findViewById(R.id.recycler_view), 4).findViewById(R.id.item_layout).performClick(); // 设置
        SettingActivity settings = AppScreens.next(SettingActivity.class);

        AppScreens.click(settings, R.id.layout_pwd);

        // From here on it is the reset of a forgotten password (loginRegister.AccountJobsTest).
        assertNotNull(AppScreens.next(ForgetPwdActivity1.class));
    }
}
