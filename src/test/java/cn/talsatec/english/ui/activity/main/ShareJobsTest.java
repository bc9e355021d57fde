/*
 * Follows the invite icon from home to ShareActivity, then has the page's "share" bridge call open
 * the WeChat share dialog. A tap on its session button must hand a SendMessageToWX request to the
 * WeChat SDK, which the test reads back from WXAPIFactory.lastSentReq. The checks cover the scene,
 * the shared link, the title and that a thumbnail is attached.
 */
package cn.talsatec.english.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.DialogFragment;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.talsatec.english.AppScreens;
import cn.talsatec.english.R;
import cn.talsatec.english.ui.activity.web.ShareActivity;

@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {

    @Before
    public void setUp() {
        AppScreens.start();
    }

    /** The invite icon opens the share page; its share call sends the invite to WeChat. */
    @Test
    public void theInviteIsSharedToWeChat() {
        MainActivity home = AppScreens.login("13800000001", "123456");
        AppScreens.tapUntilStarted(home, R.id.invite_icon);
        ShareActivity share = AppScreens.next(ShareActivity.class);

        ((BridgeWebView) share.findViewById(R.id.webview)).handlerFromPage("share", "", null);
        // The share dialog is added asynchronously after the bridge call, so it is waited for by
        // tag.
        AppScreens.waitUntil(() -> share.getSupportFragmentManager().findFragmentByTag("dialog wx share") != null);
        DialogFragment dialog = (DialogFragment) share.getSupportFragmentManager().findFragmentByTag("dialog wx share");
        AppScreens.tap(dialog.requireView().findViewById(R.id.session_btn));
        // The wait requires both a request of the right type and a message on it, so the fields
        // read below are filled in.
        AppScreens.waitUntil(() -> WXAPIFactory.lastSentReq() instanceof SendMessageToWX.Req
                && ((SendMessageToWX.Req) WXAPIFactory.lastSentReq()).message != null);

        SendMessageToWX.Req req = (SendMessageToWX.Req) WXAPIFactory.lastSentReq();
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        // The shared link adds inviteType=3 to the invite URL that home opened with userId=1001.
        assertEquals("http://127.0.0.1:8195/files/invite.html?userId=1001&inviteType=3",
                ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals("一起来学英语", req.message.title);
        assertNotNull(req.message.thumbData);
    }
}
