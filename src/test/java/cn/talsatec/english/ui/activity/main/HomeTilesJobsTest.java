package cn.talsatec.english.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import cn.talsatec.english.AppScreens;
import cn.talsatec.english.R;
import cn.talsatec.english.ui.activity.game.GameActivity;
import cn.talsatec.english.ui.activity.game.GameListActivity;
import cn.talsatec.english.util.SPUtil;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/** The home screen's tiles: picture books (J18), word cards (J19), games (J20). */
@RunWith(RobolectricTestRunner.class)
public class HomeTilesJobsTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = AppScreens.start();
    }

    @Test
    public void aGameFromTheGameTileOpensWithItsIdAndTokenAndThePageClosesIt() {
        MainActivity home = AppScreens.login("13800000001", "123456");
        AppScreens.click(home, R.id.carf_game_img);
        GameListActivity list = AppScreens.next(GameListActivity.class);
        RecyclerView games = list.findViewById(R.id.recycler_view);
        AppScreens.waitUntil(() -> games.getAdapter().getItemCount() == 2);

        AppScreens.clickItem(games, 1, R.id.item_img);
        GameActivity game = AppScreens.next(GameActivity.class);
        BridgeWebView page = game.findViewById(R.id.webview);
        assertEquals(AppScreens.BACKEND + "files/game.html?id=32&token=" + SPUtil.getLoginToken(),
                shadowOf(page).getLastLoadedUrl());

        page.handlerFromPage("ready", "{}", null);
        assertEquals(View.GONE, game.findViewById(R.id.back_btn).getVisibility());
        page.handlerFromPage("quit", "{}", null);
        assertTrue(game.isFinishing());
    }
}
