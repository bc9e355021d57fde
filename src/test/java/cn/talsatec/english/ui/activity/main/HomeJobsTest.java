package cn.talsatec.english.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import cn.talsatec.english.AppScreens;
import cn.talsatec.english.R;
import cn.talsatec.english.ui.activity.lesson.NaturalLessonMainActivity;
import cn.talsatec.english.ui.activity.lesson.NaturalLessonSelectFragment;
import cn.talsatec.english.ui.activity.lesson.NaturalLessonSelectNewActivity;
import cn.talsatec.english.ui.activity.web.ShareActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = AppScreens.start();
    }

    @Test
    public void homeShowsUserGroupsAdAndInviteLink() {
        MainActivity home = AppScreens.login("13800000001", "123456");
        AppScreens.waitUntil(() -> "自然拼读".contentEquals(text(home, R.id.natural_text_1_tv)) && avatar(home) != null
                && home.getSupportFragmentManager().findFragmentByTag("dialog_advertisement") != null);
        assertEquals("小明", text(home, R.id.nick_name_tv));
        assertEquals("进阶课", text(home, R.id.jinjieke_tv));
        assertEquals(R.mipmap.kuku, resId(avatar(home)));

        DialogFragment ad = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("dialog_advertisement");
        ad.getView().findViewById(R.id.adv_img).performClick();
        assertEquals(Backend.BASE + "/files/invite.html?from=adv", AppScreens.next(ShareActivity.class).getIntent().getStringExtra("url"));

        AppScreens.click(home, R.id.invite_icon);
        assertEquals(Backend.BASE + "/files/invite.html?userId=1001", AppScreens.next(ShareActivity.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void aUserWithAPictureSeesItAndTheLogoOfTheirSource() {
        MainActivity home = AppScreens.login("13800000002", "654321");
        AppScreens.waitUntil(() -> avatar(home) != null);
        assertNotEquals(R.mipmap.kiki, resId(avatar(home)));
        assertEquals(R.mipmap.logo_acadsac, resId(((ImageView) home.findViewById(R.id.cookie_class_img_cn)).getDrawable()));
    }

    @Test
    public void aNewerVersionSendsTheUserToTheMarket() {
        backend.newVersion("9.0.0");
        MainActivity home = AppScreens.login("13800000001", "123456");
        AppScreens.waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("dialog app update") != null);

        ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("dialog app update")).getView().findViewById(R.id.update_btn).performClick();
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + home.getPackageName(), market.getDataString());
    }

    @Test
    public void theSameVersionShowsNoUpdate() {
        MainActivity home = AppScreens.login("13800000001", "123456");
        AppScreens.waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("dialog_advertisement") != null);
        // The version reply is checked for within a second after the home calls have answered.
        long end = System.currentTimeMillis() + 1000;
        AppScreens.waitUntil(() -> System.currentTimeMillis() > end);
        assertNull(home.getSupportFragmentManager().findFragmentByTag("dialog app update"));
    }

    @Test
    public void phonicsTileListsEachGroupsLessonsWithTheirLocks() {
        MainActivity home = AppScreens.login("13800000001", "123456");
        AppScreens.waitUntil(() -> "自然拼读".contentEquals(text(home, R.id.natural_text_1_tv)));
        AppScreens.click(home, R.id.natural_layout_1);
        NaturalLessonSelectNewActivity select = AppScreens.next(NaturalLessonSelectNewActivity.class);
        ViewPager pager = select.findViewById(R.id.view_pager);
        AppScreens.waitUntil(() -> pages(select).size() == 2 && lessons(select, 1).getAdapter().getItemCount() == 2
                && lessons(select, 0).getAdapter().getItemCount() == 4);
        assertEquals("自然拼读 下", pager.getAdapter().getPageTitle(1).toString());

        RecyclerView list = lessons(select, 0);
        AppScreens.item(list, 3).performClick();
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        AppScreens.item(list, 1).performClick();
        assertEquals("上完前面的课程才能解锁哦", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.bg_lesson_lock, resId(AppScreens.item(list, 1).getBackground()));

        AppScreens.click(select, R.id.lesson_introduce_tv);
        DialogFragment info = (DialogFragment) select.getSupportFragmentManager().findFragmentByTag("lesson introduce");
        assertEquals(4, ((RecyclerView) info.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        AppScreens.item(list, 0).performClick();
        assertNotNull(AppScreens.next(NaturalLessonMainActivity.class));
    }

    private static List<Fragment> pages(NaturalLessonSelectNewActivity select) {
        List<Fragment> pages = new ArrayList<>();
        for (Fragment f : select.getSupportFragmentManager().getFragments()) {
            if (f instanceof NaturalLessonSelectFragment) {
                pages.add(f);
            }
        }
        return pages;
    }

    private static RecyclerView lessons(NaturalLessonSelectNewActivity select, int page) {
        return pages(select).get(page).getView().findViewById(R.id.natural_lesson_select_recycler);
    }

    private static Drawable avatar(MainActivity home) {
        return ((ImageView) home.findViewById(R.id.nick_name_img)).getDrawable();
    }

    private static String text(MainActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private static int resId(Drawable d) {
        return shadowOf(d).getCreatedFromResId();
    }
}
