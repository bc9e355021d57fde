/*
 * Makes one round trip through a user's own works. The second account reads picture book 0 aloud
 * until the aloud screen finishes itself, then opens its works from the person centre and replays
 * that recording in the silent reader. The reading must end before the person centre opens,
 * because the works list is expected to hold exactly one entry.
 */
package cn.talsatec.english.ui.activity.personCenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.talsatec.english.AppScreens;
import cn.talsatec.english.R;
import cn.talsatec.english.ui.activity.main.MainActivity;
import cn.talsatec.english.ui.activity.review.PictureListActivity;
import cn.talsatec.english.ui.activity.review.ReviewPictureActivity;
import cn.talsatec.english.ui.activity.review.ReviewPictureAloudActivity;
import cn.talsatec.english.ui.activity.review.ReviewPictureSilActivity;

/** My picture-book works in the person centre. */
@RunWith(RobolectricTestRunner.class)
public class MyWorksJobsTest {

    @Before
    public void setUp() {
        AppScreens.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppScreens.media();
    }

    @Test
    public void aBookReadAloudIsListedAmongMyWorksAndATapReplaysIt() throws Exception {
        MainActivity home = AppScreens.login("13800000002", "654321");
        AppScreens.click(home, R.id.card_book_layout);
        AppScreens.tap(AppScreens.item(AppScreens.next(PictureListActivity.class).findViewById(R.id.recycler_view), 0).findViewById(R.id.item_img));
        AppScreens.click(AppScreens.next(ReviewPictureActivity.class), R.id.read_aloud_btn);
        ReviewPictureAloudActivity aloud = AppScreens.next(ReviewPictureAloudActivity.class);
        AppScreens.speak(16800);
        // Focus is given only after the speech input is set; playUntil then runs the reading until
        // the aloud screen finishes.
        aloud.onWindowFocusChanged(true);
        AppScreens.playUntil(aloud::isFinishing);

        // The same home from login is reused, entered here through the header image instead of the
        // nick name.
        AppScreens.tapUntilStarted(home, R.id.nick_name_img);
        PersonActivity person = AppScreens.next(PersonActivity.class);
        // Row 1 of the person centre list opens the works; PersonJobsTest uses rows 0, 2, 3 and 4
        // for reports, help, service and settings.
        AppScreens.tap(AppScreens.item(person.findViewById(R.id.recycler_view), 1).findViewById(R.id.item_layout));
        UserPictureListActivity works = AppScreens.next(UserPictureListActivity.class);
        RecyclerView list = works.findViewById(R.id.recycler_view);
        // The adapter can be null until the works reply arrives, so it is checked before its
        // count.
        AppScreens.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        AppScreens.tap(AppScreens.item(list, 0).findViewById(R.id.item_layout));

        ReviewPictureSilActivity replay = AppScreens.next(ReviewPictureSilActivity.class);
        replay.onWindowFocusChanged(true);
        AppScreens.waitUntil(() -> true);
        // The replay's first page carries the text of the book that was read, which ties the entry
        // to that recording.
        assertEquals("Ann has an apple.", AppScreens.textOnPage(replay.findViewById(R.id.review_picture_sil_vp), R.id.item_tv));
    }
}
