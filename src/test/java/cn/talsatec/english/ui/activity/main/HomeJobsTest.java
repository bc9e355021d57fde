/*
 * Exercises the home screen MainActivity against a backend that AppScreens.start brings up before
 * each test. Each test logs in through AppScreens.login and polls with waitUntil until
 * asynchronous replies have filled in views or added dialog fragments, then checks views, started
 * intents or toasts. The three private helpers look up the avatar drawable and the advertisement
 * and update dialogs; each returns null until the home has set or added it, so every lookup first
 * sits inside a waitUntil condition. The tests cover the profile header, ad and invite links, the
 * version check and phonics lesson selection.
 */
package cn.talsatec.english.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import cn.talsatec.english.AppScreens;
import cn.talsatec.english.R;
import cn.talsatec.english.ui.activity.lesson.NaturalLessonMainActivity;
import cn.talsatec.english.ui.activity.lesson.NaturalLessonSelectNewActivity;
import cn.talsatec.english.ui.activity.web.ShareActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Kept so a test can set server state before logging in, as newVersion does, or lock the
     * backend to hold back its replies.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = AppScreens.start();
    }

    @Test
    public void homeShowsUserAvatarAdAndInviteLink() {
        MainActivity home = AppScreens.login("13800000001", "123456");
        // The avatar, the ad dialog and the ad URL the home keeps under "AD_URL" all arrive
        // asynchronously, so all three must be present before anything is asserted.
        AppScreens.waitUntil(() -> avatar(home) != null && ad(home) != null && !home.getString("AD_URL").isEmpty());
        assertEquals("小明", AppScreens.text(home, R.id.nick_name_tv));
        assertEquals(R.mipmap.kuku, AppScreens.imageRes(home, R.id.nick_name_img));

        // requireView throws if the dialog has no view yet, which is why the wait above requires
        // the ad fragment to be non-null.
        AppScreens.tap(ad(home).requireView().findViewById(R.id.adv_img));
        // The ad opens the invite page with from=adv, while the invite icon opens it with the user
        // id, so the url extra tells the two ways into ShareActivity apart.
        assertEquals(Backend.BASE + "/files/invite.html?from=adv", AppScreens.next(ShareActivity.class).getIntent().getStringExtra("url"));

        AppScreens.click(home, R.id.invite_icon);
        assertEquals(Backend.BASE + "/files/invite.html?userId=1001", AppScreens.next(ShareActivity.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void aUserWithAPictureSeesItAndTheLogoOfTheirSource() {
        MainActivity home = AppScreens.login("13800000002", "654321");
        AppScreens.waitUntil(() -> avatar(home) != null);
        // This account has a picture, so the header must show something other than the kiki image,
        // and the source logo must be logo_acadsac.
        assertNotEquals(R.mipmap.kiki, AppScreens.imageRes(home, R.id.nick_name_img));
        assertEquals(R.mipmap.logo_acadsac, AppScreens.imageRes(home, R.id.cookie_class_img_cn));
    }

    @Test
    public void aNewerVersionSendsTheUserToTheMarket() {
        // A 9.0.0 reply is newer than the app, so home adds the update dialog;
        // theSameVersionShowsNoUpdate leaves this unset.
        backend.newVersion("9.0.0");
        MainActivity home = AppScreens.login("13800000001", "123456");
        AppScreens.waitUntil(() -> update(home) != null);

        AppScreens.tap(update(home).requireView().findViewById(R.id.update_btn));
        // Robolectric records the started intent on the application's shadow instead of launching
        // it, so the market intent can be read back here.
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + home.getPackageName(), market.getDataString());
    }

    @Test
    public void anUpdateReplyWhileHomeIsStoppedShowsTheDialogWhenHomeReturns() {
        backend.newVersion("9.0.0");
        MainActivity first = AppScreens.login("13800000001", "123456");
        // The first home must show its dialog before the second one is built from the same login
        // intent.
        AppScreens.waitUntil(() -> update(first) != null);
        ActivityController<MainActivity> home;
        synchronized (backend) { // the backend answers only once home has gone to the background
            home = Robolectric.buildActivity(MainActivity.class, first.getIntent()).setup();
            // Saving state before stopping mirrors the system sending the activity to the
            // background, so the reply lands after the fragment manager has saved its state.
            home.pause().saveInstanceState(new Bundle()).stop();
        }
        // The dialog fragment is expected to be added even while this home is stopped.
        AppScreens.waitUntil(() -> update(home.get()) != null);
        home.restart().resume();
        // The dialog counts as showing only after restart and resume bring the home back.
        assertTrue(update(home.get()).getDialog().isShowing());
    }

    @Test
    public void theSameVersionShowsNoUpdate() {
        MainActivity home = AppScreens.login("13800000001", "123456");
        // The home logs the version reply before it decides on the dialog.
        AppScreens.waitUntil(() -> ShadowLog.getLogsForTag("talog").stream().anyMatch(l -> l.msg.contains("isUpdate:0")));
        // Because the log line comes first, a null here means no dialog was added at all, not one
        // that is still on its way.
        assertNull(update(home));
    }

    @Test
    public void phonicsTileListsEachGroupsLessonsWithTheirLocks() {
        AppScreens.tapUntilStarted(AppScreens.login("13800000001", "123456"), R.id.natural_layout_1);
        NaturalLessonSelectNewActivity select = AppScreens.next(NaturalLessonSelectNewActivity.class);
        // lessons(select, 1) is null until the second page's list exists, so the null check has to
        // come first; the counts are two lessons in group 1 and four in group 0.
        AppScreens.waitUntil(() -> AppScreens.lessons(select, 1) != null && AppScreens.lessons(select, 1).getAdapter().getItemCount() == 2
                && AppScreens.lessons(select, 0).getAdapter().getItemCount() == 4);
        assertEquals("自然拼读 下", ((ViewPager) select.findViewById(R.id.view_pager)).getAdapter().getPageTitle(1).toString());

        RecyclerView list = AppScreens.lessons(select, 0);
        // Item 3 is not yet available and only shows a toast; item 1 is locked until earlier
        // lessons are finished, which its bg_lesson_lock background also shows.
        AppScreens.tap(AppScreens.item(list, 3));
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        AppScreens.tap(AppScreens.item(list, 1));
        assertEquals("上完前面的课程才能解锁哦", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.bg_lesson_lock, shadowOf(AppScreens.item(list, 1).getBackground()).getCreatedFromResId());

        AppScreens.click(select, R.id.lesson_introduce_tv);
        DialogFragment info = (DialogFragment) select.getSupportFragmentManager().findFragmentByTag("lesson introduce");
        // The introduce dialog lists four rows, the same count as group 0's lessons.
        assertEquals(4, ((RecyclerView) info.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // Item 0 is the unlocked lesson and opens the lesson hub.
        AppScreens.tap(AppScreens.item(list, 0));
        assertNotNull(AppScreens.next(NaturalLessonMainActivity.class));
    }

    /**
     * Null until the home has put an image into the header view.
     */
    private static Drawable avatar(MainActivity home) {
        return ((ImageView) home.findViewById(R.id.nick_name_img)).getDrawable();
    }

    private static DialogFragment ad(MainActivity home) {
        // Null until the home has added the advertisement dialog under this tag.
        return (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("dialog_advertisement");
    }

    private static DialogFragment update(MainActivity home) {
        // Null until the home has added the update dialog under this tag.
        return (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("dialog app update");
    }
}
