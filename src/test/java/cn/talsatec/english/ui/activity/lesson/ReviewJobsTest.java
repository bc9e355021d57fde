/*
 * Tests the review screens reached from lesson 101's hub by an account that has finished it. These
 * are the words review with its picture, video and scored retries, and the picture book read
 * silently with timed page turns or read aloud. A lesson without a picture book is also covered.
 * openReview waits for the review icon to unlock before tapping it. openReader builds the reader
 * through an ActivityController so tests can recreate it or drive its lifecycle. Time is advanced
 * with AppScreens.play and playUntil.
 */
package cn.talsatec.english.ui.activity.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;

import backend.Backend;
import cn.talsatec.english.AppScreens;
import cn.talsatec.english.R;
import cn.talsatec.english.ui.activity.review.ReviewActivity;
import cn.talsatec.english.ui.activity.review.ReviewPictureActivity;
import cn.talsatec.english.ui.activity.review.ReviewPictureAloudActivity;
import cn.talsatec.english.ui.activity.review.ReviewPictureSilActivity;
import cn.talsatec.english.ui.activity.review.ReviewWordsActivity;
import cn.talsatec.english.util.FileUtils;

/** Review after class from the lesson hub: words aloud, the picture book read silently and aloud. */
@RunWith(RobolectricTestRunner.class)
public class ReviewJobsTest {
    private static final String PHONE = "13800000002"; // lesson 101 finished
    private Backend backend;
    /**
     * Data sources the app played; the words test counts how often the recording was among them.
     */
    private List<DataSource> played;

    @Before
    public void setUp() {
        backend = AppScreens.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        played = AppScreens.media();
    }

    @Test
    public void reviewWordsShowsPictureAndVideoScoresRewardsRetriesALowScoreAndCloses() throws Exception {
        AppScreens.click(openReview(), R.id.review_words_layout);
        ReviewWordsActivity words = AppScreens.next(ReviewWordsActivity.class);
        ViewPager pager = words.findViewById(R.id.review_words_vp);
        TextView cookies = words.findViewById(R.id.cookie_number_tv);

        AppScreens.speak(7200); // "apple", clearly
        videoShows(pager.getChildAt(0));
        // A clear answer to the first word must move the pager to item 1, show 3 in the counter
        // and leave 8 cookies for the account in the backend.
        AppScreens.playUntil(() -> pager.getCurrentItem() == 1);
        assertEquals("3", cookies.getText().toString());
        assertEquals(8, backend.cookies(PHONE));

        AppScreens.speak(0); // silence on "ant": three tries, then the screen closes
        videoShows(pager.getChildAt(1));
        AppScreens.playUntil(words::isFinishing);
        // The recording must be played once for the first word and three times for the silent
        // tries, 1 + 3 = 4. Plays are counted by equality with the m4a file's data source.
        DataSource recording = DataSource.toDataSource(FileUtils.getM4aFile());
        assertEquals(1 + 3, played.stream().filter(recording::equals).count());
    }

    @Test
    public void aPictureBookReadSilentlyTurnsItsPagesAsEachVoiceEndsAndTheBackCoverClosesIt() {
        AppScreens.click(openReview(), R.id.review_story_layout);
        AppScreens.click(AppScreens.next(ReviewPictureActivity.class), R.id.read_sil_btn);
        ReviewPictureSilActivity reader = AppScreens.next(ReviewPictureSilActivity.class);
        // The reader is given window focus by hand before any play is advanced.
        reader.onWindowFocusChanged(true);
        ViewPager pages = reader.findViewById(R.id.review_picture_sil_vp);
        AppScreens.waitUntil(() -> true);
        assertEquals("Ann has an apple.", AppScreens.textOnPage(pages, R.id.item_tv));

        AppScreens.play(Duration.ofMillis(2400)); // voice (1 s), then 1.5 s
        assertEquals(1, pages.getCurrentItem());
        AppScreens.playUntil(() -> pages.getCurrentItem() == 2);
        assertEquals("The ant likes it.", AppScreens.textOnPage(pages, R.id.item_tv));
        // On the back cover the reader must still be open. 2.6 more seconds must then close it.
        AppScreens.playUntil(() -> pages.getCurrentItem() == 3); // the back cover
        assertFalse(reader.isFinishing());
        AppScreens.play(Duration.ofMillis(2600));
        assertTrue(reader.isFinishing());
    }

    @Test
    public void nextTappedWhileASilentPageWaitsToTurnShowsTheNextPageWithoutSkippingIt() {
        ReviewPictureSilActivity reader = openReader(ReviewPictureSilActivity.class, R.id.read_sil_btn).get();
        reader.onWindowFocusChanged(true);
        ViewPager pages = reader.findViewById(R.id.review_picture_sil_vp);

        AppScreens.play(Duration.ofMillis(1200)); // the voice has ended, the turn comes 1.5 s after it
        // Next is tapped while the page turn is still pending. After 1.4 more seconds the pager
        // must be on item 2, so the tap and the pending turn together advance only one page.
        AppScreens.click(reader, R.id.review_next_btn);
        AppScreens.play(Duration.ofMillis(1400));
        assertEquals(2, pages.getCurrentItem());
    }

    @Test
    public void aSilentReaderRecreatedOnItsFirstPageShowsItAndTurnsOn() {
        ActivityController<ReviewPictureSilActivity> controller = openReader(ReviewPictureSilActivity.class, R.id.read_sil_btn);
        controller.get().onWindowFocusChanged(true);
        AppScreens.waitUntil(() -> true);
        // recreate() rebuilds the activity from the same controller. The new reader must still
        // show the first sentence, and a single Next tap must reach item 2 with the second
        // sentence.
        ReviewPictureSilActivity reader = controller.recreate().get();
        ViewPager pages = reader.findViewById(R.id.review_picture_sil_vp);
        AppScreens.waitUntil(() -> true);
        assertEquals("Ann has an apple.", AppScreens.textOnPage(pages, R.id.item_tv));

        AppScreens.click(reader, R.id.review_next_btn);
        assertEquals(2, pages.getCurrentItem());
        assertEquals("The ant likes it.", AppScreens.textOnPage(pages, R.id.item_tv));
    }

    @Test
    public void aPictureBookReadAloudLeftAndReturnedToStillReachesItsEnd() throws Exception {
        ActivityController<ReviewPictureAloudActivity> controller = openReader(ReviewPictureAloudActivity.class, R.id.read_aloud_btn);
        // 16800 is given to speak before focus. The reader is paused and stopped after three
        // seconds and resumed after five more, and it must still finish and save exactly one work.
        AppScreens.speak(16800);
        controller.get().onWindowFocusChanged(true);
        AppScreens.play(Duration.ofSeconds(3));
        controller.pause().stop();
        AppScreens.play(Duration.ofSeconds(5));
        controller.restart().start().resume();

        AppScreens.playUntil(controller.get()::isFinishing);
        assertEquals(1, backend.workCount(PHONE));
    }

    @Test
    public void aPictureBookReadAloudScoresEachPageAndIsSavedAsTheUsersWork() throws Exception {
        AppScreens.click(openReview(), R.id.review_story_layout);
        AppScreens.click(AppScreens.next(ReviewPictureActivity.class), R.id.read_aloud_btn);
        ReviewPictureAloudActivity reader = AppScreens.next(ReviewPictureAloudActivity.class);
        AppScreens.speak(16800); // each four-word page, clearly
        reader.onWindowFocusChanged(true);

        AppScreens.playUntil(reader::isFinishing);
        assertEquals(1, backend.workCount(PHONE));
        // The backend must hold one work and 5 + 3 + 3 = 11 cookies for the account.
        assertEquals(5 + 3 + 3, backend.cookies(PHONE));
    }

    @Test
    public void aLessonWithoutAPictureBookShowsComingSoon() {
        // The review screen is launched directly with lessonId 103 after logging in. Its story
        // button must show 敬请期待 as a toast and start no activity.
        AppScreens.login(PHONE, "654321");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReviewActivity.class);
        intent.putExtra("lessonId", 103);
        AppScreens.click(AppScreens.launch(ReviewActivity.class, intent), R.id.review_story_layout);

        AppScreens.waitUntil(() -> "敬请期待".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The word's picture is shown; when the page starts its video the video view shows and the window creates its surface. */
    private static void videoShows(View page) {
        ImageView picture = page.findViewById(R.id.review_words_img);
        // The picture counts as shown once its drawable exists and was created from a resource
        // other than bg_picture.
        AppScreens.waitUntil(() -> picture.getDrawable() != null && shadowOf(picture.getDrawable()).getCreatedFromResId() != R.mipmap.bg_picture);
        SurfaceView video = page.findViewById(R.id.video_iew);
        AppScreens.playUntil(() -> video.getVisibility() == View.VISIBLE);
        // Robolectric's FakeSurfaceHolder creates no surface itself, so surfaceCreated is called
        // on each callback registered with it.
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) shadowOf(video)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
    }

    /** Opens the picture book of lesson 101's review and starts the reader that the button opens, keeping its controller. */
    private static <T extends Activity> ActivityController<T> openReader(Class<T> type, int button) {
        AppScreens.click(openReview(), R.id.review_story_layout);
        AppScreens.click(AppScreens.next(ReviewPictureActivity.class), button);
        // buildActivity with the intent the button started, followed by setup(), runs the reader
        // through create, start and resume. The controller is returned for later lifecycle calls.
        return Robolectric.buildActivity(type, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
    }

    /** Opens lesson 101 (finished by this user) from the lesson list and taps the review button. */
    private static ReviewActivity openReview() {
        // The hub is opened for PHONE with its password 654321.
        NaturalLessonMainActivity hub = AppScreens.openLesson(PHONE, "654321", 0);
        AppScreens.waitUntil(() -> AppScreens.imageRes(hub, R.id.reivew_img) == R.mipmap.icon_review_unlock);
        AppScreens.click(hub, R.id.reivew_img);
        return AppScreens.next(ReviewActivity.class);
    }
}
