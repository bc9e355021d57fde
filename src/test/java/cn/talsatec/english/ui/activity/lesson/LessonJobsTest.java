/*
 * Checks the lesson hub and the preview player. The hub of a finished lesson must unlock review
 * and report and log a positive network speed, while an unfinished one refuses review with the
 * backend's toast. Preview must show a download count and then play its first video, which the
 * test pauses, drags to 0:08, resumes and plays to its end. Speed results are read from the log
 * lines gathered by hubLog.
 */
package cn.talsatec.english.ui.activity.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import cn.talsatec.english.AppScreens;
import cn.talsatec.english.R;
import cn.talsatec.english.ui.activity.preview.PreviewMusicActivity;
import cn.talsatec.english.ui.dialogs.DialogWaiting;

@RunWith(RobolectricTestRunner.class)
public class LessonJobsTest {

    @Before
    public void setUp() {
        AppScreens.start();
    }

    @Test
    public void aFinishedLessonsHubUnlocksReviewAndReportAndMeasuresTheSpeed() {
        NaturalLessonMainActivity hub = AppScreens.openLesson("13800000002", "654321", 0);
        // The probe's stop follows the download's own measure; the timer's traffic samples are 0 under Robolectric.
        AppScreens.waitUntil(() -> "Letter Aa".equals(AppScreens.text(hub, R.id.natural_lesson_t1)) && hubLog().contains("停止检测网速"));
        // At least one log line must be 网速： followed by a number with no leading zero, so at least
        // 1. getNetSpeed must also be above zero, and the whole log is the failure message.
        assertTrue(hubLog().toString(), hubLog().stream().anyMatch(m -> m.matches("网速：[1-9]\\d*")) && hub.getNetSpeed() > 0);
        // The finished account must see both the review and the report icons in their unlocked
        // images.
        assertEquals(R.mipmap.icon_review_unlock, AppScreens.imageRes(hub, R.id.reivew_img));
        assertEquals(R.mipmap.icon_report_unlock, AppScreens.imageRes(hub, R.id.report_img));
    }

    @Test
    public void anUnfinishedLessonKeepsReviewLockedWithTheBackendsMessage() {
        NaturalLessonMainActivity hub = AppScreens.openLesson("13800000001", "123456", 0);
        AppScreens.waitUntil(() -> "Letter Aa".equals(AppScreens.text(hub, R.id.natural_lesson_t1)));
        AppScreens.click(hub, R.id.reivew_img);
        // The refusal is the toast text, compared exactly.
        assertEquals("上完这节课才能复习哦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void previewDownloadsTheVideosAndPlaysTheFirst() {
        NaturalLessonMainActivity hub = AppScreens.openLesson("13800000001", "123456", 0);
        List<String> counted = new ArrayList<>();
        // The recorder is attached whenever a DialogWaiting's view is created, so it sees every
        // progress text from the first one. The false argument limits the callback to this
        // manager's own fragments, not child fragments.
        hub.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, android.os.Bundle b) {
                if (f instanceof DialogWaiting) {
                    ((TextView) v.findViewById(R.id.progress_tv)).addTextChangedListener(new Recorder(counted));
                }
            }
        }, false);
        AppScreens.click(hub, R.id.preview_img);
        PreviewMusicActivity player = AppScreens.next(PreviewMusicActivity.class);
        // The progress text must have read 已下载 0/2 at some point, which shows that two videos are
        // counted.
        assertTrue(counted.toString(), counted.contains("已下载 0/2"));

        // Three seconds of play pass before the controls are used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppScreens.click(player, R.id.txcloud_video_view); // the player shows its controls when its video is tapped
        AppScreens.click(player, R.id.video_stop_btn);
        assertEquals(R.mipmap.icon_video_continue, AppScreens.imageRes(player, R.id.video_stop_btn));
        SeekBar bar = player.findViewById(R.id.video_seek_bar); // paused, the user drags the thumb to 0:08
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        // The drag is played as touch would: the listener's start call, setProgress(8), then the
        // stop call.
        drag.onStartTrackingTouch(bar);
        bar.setProgress(8);
        drag.onStopTrackingTouch(bar);
        AppScreens.click(player, R.id.video_stop_btn);
        assertEquals(R.mipmap.icon_video_stop, AppScreens.imageRes(player, R.id.video_stop_btn));
        assertEquals("00:08", AppScreens.text(player, R.id.video_start_tv)); // it goes on from there

        // Twelve more seconds is past the 0:10 length. The bar must end at its maximum, and both
        // time labels must read 00:10.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        SeekBar seek = player.findViewById(R.id.video_seek_bar);
        assertEquals(seek.getMax(), seek.getProgress());
        assertEquals("00:10", ((TextView) player.findViewById(R.id.video_start_tv)).getText().toString());
        assertEquals("00:10", ((TextView) player.findViewById(R.id.video_end_tv)).getText().toString());
    }

    /** What the hub logged (its speed samples, the probe's stop). */
    private static List<String> hubLog() {
        // Keeps only the message text of each entry logged under that tag, in logged order.
        return ShadowLog.getLogsForTag("leashen").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    /**
     * Appends each text after every change to the shared list; the other two callbacks are left
     * empty.
     */
    private static final class Recorder implements TextWatcher {
        private final List<String> seen;

        Recorder(List<String> seen) {
            this.seen = seen;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            seen.add(s.toString());
        }
    }
}
