/*
 * Drives the person centre from home through profile display, lesson reports, hour redemption,
 * profile editing, help and feedback, the service contact, settings and WeChat unbinding.
 * openPerson logs in, stores the home in the home field and opens PersonActivity, so a test can
 * later return a result to that same home. Rows are opened by position with tapRow, which waits
 * through row until the adapter has the row. pickPicture stands in for the picture selector by
 * passing a single LocalMedia to its result listener. After each action the backend is asked what
 * the screens actually sent.
 */
package cn.talsatec.english.ui.activity.personCenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static cn.talsatec.english.AppScreens.text;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import backend.Backend;
import cn.talsatec.english.AppScreens;
import cn.talsatec.english.R;
import cn.talsatec.english.ui.activity.lesson.NaturalLessonMainActivity;
import cn.talsatec.english.ui.activity.loginRegister.ForgetPwdActivity1;
import cn.talsatec.english.ui.activity.main.MainActivity;
import cn.talsatec.english.ui.activity.main.ReportActivity;
import cn.talsatec.english.util.BirthdayToAgeUtil;
import cn.talsatec.english.util.FileUtils;
import cn.talsatec.english.util.SPUtil;

/** Person centre jobs: from home's nick name through the person centre's screens and dialogs. */
@RunWith(RobolectricTestRunner.class)
public class PersonJobsTest {
    private Backend backend;
    /**
     * Set only by openPerson; tests that log in directly leave it null and must not use it.
     */
    private MainActivity home;

    @Before
    public void setUp() {
        backend = AppScreens.start();
    }

    @Test
    public void personCentreShowsTheBackendsUser() {
        PersonActivity person = openPerson("13800000001", "123456");
        // The balance comes from the backend reply, so the test waits for it before reading the
        // other fields.
        AppScreens.waitUntil(() -> text(person, R.id.hour_balance_tv).equals("3"));
        assertEquals("小明", text(person, R.id.person_nick_name));
        // The expected age is computed with the same utility from the stored birthday, so the
        // check holds whatever today's date is.
        assertEquals(BirthdayToAgeUtil.BirthdayToAge("2016-05-01").toString(), text(person, R.id.age_tv));
        assertEquals("100", text(person, R.id.reward_tv));
        assertEquals(R.mipmap.icon_boy, AppScreens.imageRes(person, R.id.sex_img));
    }

    @Test
    public void reportOfAFinishedLessonShowsTheBackendsScoresStarsAndRemark() {
        PersonActivity person = openPerson("13800000002", "654321");
        // Row 0 of the person centre opens the report list, whose row 0 is the finished lesson.
        tapRow(person, R.id.recycler_view, 0);
        UserReportListActivity list = AppScreens.next(UserReportListActivity.class);
        tapRow(list, R.id.recycler_view, 0);
        ReportActivity report = AppScreens.next(ReportActivity.class);
        // The remark stays empty until the report reply has been applied.
        AppScreens.waitUntil(() -> text(report, R.id.remark_tv).length() > 0);
        // apple 8.0 (2 stars), ant 9.0 (3), game 6.0 (2): 2 hearts.
        assertEquals("Letter Aa", text(report, R.id.report_title_tv));
        assertEquals("表现很棒，发音越来越好了！", text(report, R.id.remark_tv));
        // The second star lit and the third unlit match the two hearts worked out above.
        assertEquals(R.mipmap.star_yellow, AppScreens.imageRes(report, R.id.star_img_2));
        assertNotEquals(R.mipmap.star_yellow, AppScreens.imageRes(report, R.id.star_img_3));
        assertEquals(R.mipmap.report_great, AppScreens.imageRes(report, R.id.remark_img));
        // The ant row has its own third star lit, because its 9.0 earns three.
        View ant = row(report.findViewById(R.id.f2_recyclerview), 3);
        assertEquals("ant", text(ant, R.id.item_tv));
        assertEquals(R.mipmap.star_yellow, shadowOf(((ImageView) ant.findViewById(R.id.star_img_3)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theLessonHubOpensTheSameReportByItsLessonId() {
        NaturalLessonMainActivity hub = AppScreens.openLesson("13800000002", "654321", 0);
        // The report button is usable only once its image has switched to the unlocked one.
        AppScreens.waitUntil(() -> AppScreens.imageRes(hub, R.id.report_img) == R.mipmap.icon_report_unlock);
        AppScreens.click(hub, R.id.report_img);
        ReportActivity report = AppScreens.next(ReportActivity.class);
        AppScreens.waitUntil(() -> text(report, R.id.remark_tv).length() > 0);
        assertEquals("表现很棒，发音越来越好了！", text(report, R.id.remark_tv));
        assertEquals("2", text(report, R.id.open_mouth_count_tv));
    }

    @Test
    public void aRedeemCodeAddsItsHoursOnce() {
        PersonActivity person = openPerson("13800000001", "123456");
        AppScreens.waitUntil(() -> text(person, R.id.hour_balance_tv).equals("3"));
        // Redeeming the code once raises the balance from 3 to 8, both on screen and on the
        // backend.
        redeem(person, "KC2024A1");
        AppScreens.waitUntil(() -> text(person, R.id.hour_balance_tv).equals("8"));
        assertEquals(8, backend.classHours("13800000001"));

        // A second use of the same code is refused with the backend's already-used message, and
        // the balance stays at 8.
        redeem(person, "KC2024A1");
        AppScreens.waitUntil(() -> "兑换失败：兑换码已被使用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("8", text(person, R.id.hour_balance_tv));
    }

    @Test
    public void anEditedProfileIsStoredOnTheBackendAndShownUpToHome() throws Exception {
        PersonActivity person = openPerson("13800000001", "123456");
        AppScreens.waitUntil(() -> text(person, R.id.hour_balance_tv).equals("3"));
        AppScreens.click(person, R.id.editor_btn);
        EditPersonActivity edit = AppScreens.next(EditPersonActivity.class);

        AppScreens.click(edit, R.id.editor_name);
        DialogFragment names = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("name_pikcer");
        shadowOf((ListView) names.getView().findViewById(R.id.list_view)).performItemClick(0);
        // Whatever name sits first in the picker becomes the expected name, read back from the
        // field.
        String name = text(edit, R.id.editor_name);

        AppScreens.click(edit, R.id.editor_birth);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month 2 is March and the stored birthday becomes
        // 2015-03-05.
        date.updateDate(2015, 2, 5);
        AppScreens.tap(date.getButton(DialogInterface.BUTTON_POSITIVE));

        AppScreens.click(edit, R.id.editor_english_level);
        AppScreens.waitUntil(() -> edit.getSupportFragmentManager().findFragmentByTag("english_level") != null);
        DialogFragment levels = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("english_level");
        // Row 2 of the level list is the level whose title the backend stores as levelTitle.
        AppScreens.tap(row(levels.getView().findViewById(R.id.recycler_view), 2).findViewById(R.id.item_tv));

        AppScreens.pickCity(edit, 2, 0, 1);
        // Choosing girl must be stored as sex 2 and shown with the icon_girl image.
        AppScreens.click(edit, R.id.sex_edit_girl);

        AppScreens.click(edit, R.id.editor_picture_btn);
        // The cropped path exercises the avatar upload; the backend then keeps its own URL for the
        // picture.
        pickPicture(edit, true, false);

        AppScreens.click(edit, R.id.save_btn);
        // returnResult passes the edit screen's result to the person centre, which must then show
        // the new name, age and sex.
        AppScreens.returnResult(edit, person);
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        assertEquals(name, text(person, R.id.person_nick_name));
        assertEquals(BirthdayToAgeUtil.BirthdayToAge("2015-03-05").toString(), text(person, R.id.age_tv));
        assertEquals(R.mipmap.icon_girl, AppScreens.imageRes(person, R.id.sex_img));

        Map<String, Object> saved = backend.profile("13800000001");
        assertEquals(name, saved.get("nickName"));
        assertEquals("2015-03-05", saved.get("birthday"));
        assertEquals("进阶", saved.get("levelTitle"));
        assertEquals("四川省成都市武侯区", "" + saved.get("province") + saved.get("city") + saved.get("area"));
        assertEquals(2, saved.get("sex"));
        assertTrue(((String) saved.get("picUrl")).startsWith(AppScreens.BACKEND));
        assertTrue(SPUtil.getHeadUrl().startsWith(AppScreens.BACKEND)); // the backend's picture, not the local file

        AppScreens.click(person, R.id.back_btn);
        // Going back from the person centre with its result must update the name on the home
        // stored by openPerson.
        AppScreens.returnResult(person, home);
        assertEquals(name, text(home, R.id.nick_name_tv));
    }

    @Test
    public void helpListsTheBackendsQuestionsAndAnswers() {
        PersonActivity person = openPerson("13800000001", "123456");
        tapRow(person, R.id.recycler_view, 2);
        HelpActivity help = AppScreens.next(HelpActivity.class);
        ExpandableListView faq = help.findViewById(R.id.expand_list_view);
        // The FAQ arrives from the backend in three groups; building the group and child views
        // with no convertView gives fresh views whose text can be read.
        AppScreens.waitUntil(() -> faq.getExpandableListAdapter().getGroupCount() == 3);
        faq.expandGroup(0);
        View question = faq.getExpandableListAdapter().getGroupView(0, true, null, faq);
        View answer = faq.getExpandableListAdapter().getChildView(0, 0, true, null, faq);
        assertEquals("怎么上课？", text(question, R.id.faq_group_tv));
        assertEquals("在首页选择自然拼读，进入课程后点击开始上课。", text(answer, R.id.faq_child_tv));
    }

    @Test
    public void feedbackWithAPictureReachesTheBackend() throws Exception {
        AppScreens.login("13800000001", "123456");
        // Help is launched straight after login, without going through the person centre.
        HelpActivity help = AppScreens.launch(HelpActivity.class);
        AppScreens.click(help, R.id.btn_feed_back);
        FeedbackActivity feedback = AppScreens.next(FeedbackActivity.class);
        AppScreens.type(feedback, R.id.et_feed_back, "视频有点卡");
        AppScreens.click(feedback, R.id.btn_photo_select);
        // The compressed path is chosen here; the bytes returned are the expected upload.
        byte[] png = pickPicture(feedback, false, true);

        AppScreens.click(feedback, R.id.btn_feed_back);
        AppScreens.waitUntil(feedback::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("视频有点卡"), backend.feedbacks());
        // The feedback/ prefix picks the feedback picture out of all uploads, and its stored bytes
        // must equal the picked file.
        String key = backend.uploadKeys().stream().filter(k -> k.startsWith("feedback/")).findFirst().get();
        assertArrayEquals(png, backend.upload(key));
    }

    @Test
    public void feedbackWithAnUncompressedPictureUploadsIt() throws Exception {
        AppScreens.login("13800000001", "123456");
        FeedbackActivity feedback = AppScreens.launch(FeedbackActivity.class);
        AppScreens.type(feedback, R.id.et_feed_back, "视频有点卡");
        AppScreens.click(feedback, R.id.btn_photo_select);
        // With neither crop nor compression, the path is a content URI, and the uploaded bytes
        // must still match the file behind the real path.
        byte[] png = pickPicture(feedback, false, false);

        AppScreens.click(feedback, R.id.btn_feed_back);
        AppScreens.waitUntil(feedback::isFinishing);
        String key = backend.uploadKeys().stream().filter(k -> k.startsWith("feedback/")).findFirst().get();
        assertArrayEquals(png, backend.upload(key));
    }

    @Test
    public void emptyFeedbackIsRefusedWithTheBackendsMessage() {
        AppScreens.login("13800000001", "123456");
        FeedbackActivity feedback = AppScreens.launch(FeedbackActivity.class);
        AppScreens.click(feedback, R.id.btn_feed_back);
        // The empty text still reaches the backend, whose refusal message is shown; the screen
        // stays open and nothing is stored.
        AppScreens.waitUntil(() -> "反馈失败：请输入反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(feedback.isFinishing());
        assertTrue(backend.feedbacks().isEmpty());
    }

    @Test
    public void contactServiceCopiesTheServiceContact() {
        PersonActivity person = openPerson("13800000001", "123456");
        tapRow(person, R.id.recycler_view, 3);
        // Idling the main looper lets the dialog added by the row tap be committed before it is
        // looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) person.getSupportFragmentManager().findFragmentByTag("dialog copy qr code");
        AppScreens.tap(dialog.getView().findViewById(R.id.copy_btn));
        ClipboardManager clipboard = (ClipboardManager) person.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button must put the dialog_service_wechat_id string resource on the clipboard.
        assertEquals(person.getString(R.string.dialog_service_wechat_id), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void settingsStoreEyeProtectionClearTheVideoCacheAndOpenPasswordAndAbout() throws Exception {
        PersonActivity person = openPerson("13800000001", "123456");
        tapRow(person, R.id.recycler_view, 4);
        SettingActivity setting = AppScreens.next(SettingActivity.class);

        AppScreens.click(setting, R.id.layout_eyes_protect);
        DialogFragment eyes = (DialogFragment) setting.getSupportFragmentManager().findFragmentByTag("dialog_eyes_protect");
        // Row 2 of the eye-protection list shows as 30 minutes and is stored as index 2; because
        // getInt defaults to 0, reading 2 proves the value was written.
        AppScreens.tap(row(eyes.getView().findViewById(R.id.recycler_view), 2).findViewById(R.id.item_tv));
        assertEquals("30分钟", text(setting, R.id.tv_content_eyes_protect));
        assertEquals(2, setting.getSharedPreferences(setting.getString(R.string.preference), Context.MODE_PRIVATE).getInt("eyes_protect", 0));

        // A one-byte file named like a lesson video is placed in the video cache so that clearing
        // the cache has something to delete.
        File video = new File(FileUtils.getInstance().getVideoCachePath(), "lesson_1_101_video_1.mp4");
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), new byte[]{1});
        AppScreens.click(setting, R.id.layout_cache_clear);
        AppScreens.waitUntil(() -> !video.exists());
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());

        AppScreens.click(setting, R.id.layout_pwd);
        // Only the start of the password screen is checked; the settings screen stays in use for
        // the about click.
        AppScreens.next(ForgetPwdActivity1.class);
        AppScreens.click(setting, R.id.layout_about);
        AboutActivity about = AppScreens.next(AboutActivity.class);
        assertEquals("版本号：1.0.0", text(about, R.id.version_tv));
    }

    @Test
    public void unbindingWeChatClearsTheBindingOnTheBackend() {
        // The second account starts bound to WeChat, so the label reads as bound before the
        // unbind.
        PersonActivity person = openPerson("13800000002", "654321");
        tapRow(person, R.id.recycler_view, 4);
        SettingActivity setting = AppScreens.next(SettingActivity.class);
        assertEquals("已绑定", text(setting, R.id.tv_content_wx_bind));
        AppScreens.click(setting, R.id.layout_wx_bind);
        DialogFragment confirm = (DialogFragment) setting.getSupportFragmentManager().findFragmentByTag("dialog wx bind");
        AppScreens.tap(confirm.getView().findViewById(R.id.yes_btn));
        AppScreens.waitUntil(() -> text(setting, R.id.tv_content_wx_bind).equals("未绑定"));
        // After confirming, the backend must no longer hold an openId for the account.
        assertNull(backend.openId("13800000002"));
    }

    /** Logs in and opens the person centre from home, as the user does. */
    private PersonActivity openPerson(String phone, String password) {
        // Kept in the field so a test can return results to this home later.
        home = AppScreens.login(phone, password);
        AppScreens.tapUntilStarted(home, R.id.nick_name_tv);
        return AppScreens.next(PersonActivity.class);
    }

    /**
     * Picks one picture in the picture selector the screen opened (cropped, compressed, or neither: then, as on
     * Android 10 and later, its path is a content URI and its real path the file); returns its bytes.
     */
    private static byte[] pickPicture(android.app.Activity screen, boolean cropped, boolean compressed) throws Exception {
        // The permissions are granted before the selector screen starts so it opens without asking
        // for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppScreens.next(PictureSelectorActivity.class);
        // The test picture is read from the classpath, and the same bytes are written to the
        // picked file and returned for comparison.
        byte[] png = Backend.class.getResourceAsStream("/backend/files/pic.png").readAllBytes();
        File picture = new File(screen.getCacheDir(), "picked.png");
        Files.write(picture.toPath(), png);
        LocalMedia media = new LocalMedia();
        if (cropped) {
            media.setCutPath(picture.getPath());
            media.setCut(true);
        } else if (compressed) {
            media.setCompressPath(picture.getPath());
            media.setCompressed(true);
        } else {
            media.setPath("content://media/external/images/media/1");
            media.setRealPath(picture.getPath());
        }
        // The static listener is the one the screen registered when it opened the selector;
        // calling onResult delivers the pick the way the selector would.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        return png;
    }

    /** The row at a position of a list, once the list has it. */
    private static View row(RecyclerView list, int position) {
        // item(list, position) needs the row to exist, so the wait runs until the adapter count
        // goes past the position.
        AppScreens.waitUntil(() -> list.getAdapter().getItemCount() > position);
        return AppScreens.item(list, position);
    }

    private static void tapRow(android.app.Activity a, int listId, int position) {
        // The tap goes to the row's item_layout view, not to the row itself.
        AppScreens.tap(row(a.findViewById(listId), position).findViewById(R.id.item_layout));
    }

    private static void redeem(PersonActivity person, String code) {
        AppScreens.click(person, R.id.hour_balance_btn);
        // The redeem dialog is found by its tag; the code is typed in before the exchange button
        // is tapped.
        DialogFragment dialog = (DialogFragment) person.getSupportFragmentManager().findFragmentByTag("exchange balance");
        ((EditText) dialog.getView().findViewById(R.id.exchange_code_et)).setText(code);
        AppScreens.tap(dialog.getView().findViewById(R.id.exchange_btn));
    }
}
