package cn.talsatec.english.ui.activity.personCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import cn.talsatec.english.AppScreens;
import cn.talsatec.english.R;
import cn.talsatec.english.ui.activity.main.MainActivity;
import cn.talsatec.english.ui.activity.main.ReportActivity;
import cn.talsatec.english.util.BirthdayToAgeUtil;

@RunWith(RobolectricTestRunner.class)
public class PersonJobsTest {
    private Backend backend;
    private MainActivity home;

    @Before
    public void setUp() {
        backend = AppScreens.start();
    }

    /** Logs in and opens the person centre from home, as the user does. */
    private PersonActivity openPerson(String phone, String password) {
        home = AppScreens.login(phone, password);
        AppScreens.waitUntil(() -> {
            home.findViewById(R.id.nick_name_tv).performClick();
            return shadowOf(home).peekNextStartedActivity() != null;
        });
        return AppScreens.next(PersonActivity.class);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void personCentreShowsTheBackendsUserAndHandsItBackHome() {
        PersonActivity person = openPerson("13800000001", "123456");
        AppScreens.waitUntil(() -> text(person, R.id.hour_balance_tv).equals("3"));
        assertEquals("小明", text(person, R.id.person_nick_name));
        assertEquals(BirthdayToAgeUtil.BirthdayToAge("2016-05-01").toString(), text(person, R.id.age_tv));
        assertEquals("100", text(person, R.id.reward_tv));
        assertEquals(R.mipmap.icon_boy, shadowOf(((ImageView) person.findViewById(R.id.sex_img)).getDrawable()).getCreatedFromResId());

        AppScreens.click(person, R.id.back_btn);
        Intent result = shadowOf(person).getResultIntent();
        assertEquals(100, shadowOf(person).getResultCode());
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, 100, result);
        assertEquals("小明", text(home, R.id.nick_name_tv));
    }

    /** Taps a row of a list screen once the list shows it. */
    private static void tapRow(android.app.Activity a, int listId, int position) {
        RecyclerView list = a.findViewById(listId);
        AppScreens.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        View inner = row.findViewById(R.id.item_layout);
        (inner != null ? inner : row).performClick();
    }

    private static int shownRes(android.app.Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void reportOfAFinishedLessonShowsTheBackendsScoresStarsAndRemark() {
        PersonActivity person = openPerson("13800000002", "654321");
        tapRow(person, R.id.recycler_view, 0);
        UserReportListActivity list = AppScreens.next(UserReportListActivity.class);
        tapRow(list, R.id.recycler_view, 0);
        ReportActivity report = AppScreens.next(ReportActivity.class);
        AppScreens.waitUntil(() -> text(report, R.id.remark_tv).length() > 0);
        // apple 8.0 (2 stars), ant 9.0 (3), game 6.0 (2): 2 hearts.
        assertEquals("Letter Aa", text(report, R.id.report_title_tv));
        assertEquals("表现很棒，发音越来越好了！", text(report, R.id.remark_tv));
        assertEquals(R.mipmap.star_yellow, shownRes(report, R.id.star_img_2));
        assertNotEquals(R.mipmap.star_yellow, shownRes(report, R.id.star_img_3));
        assertEquals(R.mipmap.report_great, shownRes(report, R.id.remark_img));
        RecyclerView words = report.findViewById(R.id.f2_recyclerview);
        AppScreens.waitUntil(() -> words.findViewHolderForAdapterPosition(3) != null);
        View ant = words.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("ant", ((TextView) ant.findViewById(R.id.item_tv)).getText().toString());
        assertEquals(R.mipmap.star_yellow, shadowOf(((ImageView) ant.findViewById(R.id.star_img_3)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aRedeemCodeAddsItsHoursOnce() {
        PersonActivity person = openPerson("13800000001", "123456");
        AppScreens.waitUntil(() -> text(person, R.id.hour_balance_tv).equals("3"));
        redeem(person, "KC2024A1");
        AppScreens.waitUntil(() -> text(person, R.id.hour_balance_tv).equals("8"));
        assertEquals(8, backend.classHours("13800000001"));

        redeem(person, "KC2024A1");
        AppScreens.waitUntil(() -> "兑换失败：兑换码已被使用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("8", text(person, R.id.hour_balance_tv));
    }

    private static void redeem(PersonActivity person, String code) {
        AppScreens.click(person, R.id.hour_balance_btn);
        DialogFragment dialog = (DialogFragment) person.getSupportFragmentManager().findFragmentByTag("exchange balance");
        ((EditText) dialog.getView().findViewById(R.id.exchange_code_et)).setText(code);
        dialog.getView().findViewById(R.id.exchange_btn).performClick();
    }
}
