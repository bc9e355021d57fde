/*
 * Follows the home screen's picture-book, word-card and game tiles down to the screens they open.
 * Before each test, setUp grants audio and storage permissions and calls AppScreens.media, so
 * screens that record or play sound can run under Robolectric. Each test then follows a chain of
 * taps, takes every started screen from AppScreens.next, and checks page text, backend state or
 * the web page that was loaded.
 */
package cn.talsatec.english.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import cn.talsatec.english.AppScreens;
import cn.talsatec.english.R;
import cn.talsatec.english.ui.activity.game.GameActivity;
import cn.talsatec.english.ui.activity.game.GameListActivity;
import cn.talsatec.english.ui.activity.review.PictureListActivity;
import cn.talsatec.english.ui.activity.review.ReviewPictureActivity;
import cn.talsatec.english.ui.activity.review.ReviewPictureSilActivity;
import cn.talsatec.english.ui.activity.wordCard.WordCardActivity;
import cn.talsatec.english.ui.activity.wordCard.WordCardDetailActivity;
import cn.talsatec.english.ui.activity.wordCard.WordCardGroupActivity;
import cn.talsatec.english.ui.dialogs.DialogIpGood;
import cn.talsatec.english.util.SPUtil;

/** The home screen's tiles: picture books, word cards, games. */
@RunWith(RobolectricTestRunner.class)
public class HomeTilesJobsTest {
    /**
     * Read after the word card's reward to check the account's count on the server.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = AppScreens.start();
        // Granted up front so the recording screens find the permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppScreens.media();
    }

    @Test
    public void aBookFromThePictureBookTileOpensItsCoverThenItsFirstPage() {
        MainActivity home = AppScreens.login("13800000001", "123456");
        AppScreens.click(home, R.id.card_book_layout);
        PictureListActivity books = AppScreens.next(PictureListActivity.class);
        RecyclerView list = books.findViewById(R.id.recycler_view);
        // The backend lists two picture books; the test opens the one at position 1.
        assertEquals(2, list.getAdapter().getItemCount());

        AppScreens.tap(AppScreens.item(list, 1).findViewById(R.id.item_img));
        ReviewPictureActivity cover = AppScreens.next(ReviewPictureActivity.class);
        AppScreens.click(cover, R.id.read_sil_btn);
        ReviewPictureSilActivity reader = AppScreens.next(ReviewPictureSilActivity.class);
        // Focus is handed to the reader directly; waitUntil with an always-true condition is used
        // only for its waiting step, so that the pages built after focus exist before the first
        // page's text is read.
        reader.onWindowFocusChanged(true);
        AppScreens.waitUntil(() -> true);
        ViewPager pages = reader.findViewById(R.id.review_picture_sil_vp);
        assertEquals("The bus is big.", AppScreens.textOnPage(pages, R.id.item_tv));
    }

    @Test
    public void aWordCardPlaysRecordsScoresShowsGreatAndRewards() throws Exception {
        MainActivity home = AppScreens.login("13800000001", "123456");
        AppScreens.click(home, R.id.card_word_layout);
        WordCardGroupActivity groups = AppScreens.next(WordCardGroupActivity.class);
        AppScreens.tap(AppScreens.item(groups.findViewById(R.id.recycler_view), 0).findViewById(R.id.item_img));
        WordCardActivity cards = AppScreens.next(WordCardActivity.class);
        assertEquals("水果", AppScreens.text(cards, R.id.title_tv));
        AppScreens.tap(AppScreens.item(cards.findViewById(R.id.recycler_view), 0).findViewById(R.id.item_img));
        WordCardDetailActivity detail = AppScreens.next(WordCardDetailActivity.class);
        AppScreens.speak(7200); // "apple", clearly
        // Focus is given only after the speech input is set, so the recording that follows picks
        // it up.
        detail.onWindowFocusChanged(true);

        // standard audio, prompt, recording until the 4 s auto-stop, score, reward, "Great"
        AppScreens.playUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("good") != null);
        // The backend's count for this account after the reward has been granted.
        assertEquals(103, backend.cookies("13800000001"));
        DialogIpGood good = (DialogIpGood) detail.getSupportFragmentManager().findFragmentByTag("good");
        // DialogIpGood keeps its icon in its arguments under "icon"; icon_great is the expected
        // grade for a clear reading.
        assertEquals(R.mipmap.icon_great, good.getArguments().getInt("icon"));
    }

    @Test
    public void aGameFromTheGameTileOpensWithItsIdAndTokenAndThePageClosesIt() {
        MainActivity home = AppScreens.login("13800000001", "123456");
        AppScreens.click(home, R.id.carf_game_img);
        GameListActivity list = AppScreens.next(GameListActivity.class);
        RecyclerView games = list.findViewById(R.id.recycler_view);
        // The game list comes from the backend asynchronously, so the test waits until both games
        // are listed.
        AppScreens.waitUntil(() -> games.getAdapter().getItemCount() == 2);

        AppScreens.tap(AppScreens.item(games, 1).findViewById(R.id.item_img));
        GameActivity game = AppScreens.next(GameActivity.class);
        BridgeWebView page = game.findViewById(R.id.webview);
        // The URL is the backend's game page with the tapped game's id, 32, and the stored login
        // token as query parameters; the shadow reports the last URL handed to loadUrl.
        assertEquals(AppScreens.BACKEND + "files/game.html?id=32&token=" + SPUtil.getLoginToken(),
                shadowOf(page).getLastLoadedUrl());

        // handlerFromPage stands in for the page calling a bridge handler: "ready" hides the
        // native back button, and "quit" finishes the activity.
        page.handlerFromPage("ready", "{}", null);
        assertEquals(View.GONE, game.findViewById(R.id.back_btn).getVisibility());
        page.handlerFromPage("quit", "{}", null);
        assertTrue(game.isFinishing());
    }
}
