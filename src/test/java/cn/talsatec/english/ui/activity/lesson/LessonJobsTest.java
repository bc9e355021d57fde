package cn.talsatec.english.ui.activity.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
        AppScreens.waitUntil(() -> "Letter Aa".contentEquals(((TextView) hub.findViewById(R.id.natural_lesson_t1)).getText())
                && hub.getNetSpeed() > 100);
        assertEquals(R.mipmap.icon_review_unlock, resId(hub, R.id.reivew_img));
        assertEquals(R.mipmap.icon_report_unlock, resId(hub, R.id.report_img));
    }

    @Test
    public void anUnfinishedLessonKeepsReviewLockedWithTheBackendsMessage() {
        NaturalLessonMainActivity hub = AppScreens.openLesson("13800000001", "123456", 0);
        AppScreens.waitUntil(() -> "Letter Aa".contentEquals(((TextView) hub.findViewById(R.id.natural_lesson_t1)).getText()));
        AppScreens.click(hub, R.id.reivew_img);
        assertEquals("上完这节课才能复习哦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void previewDownloadsTheVideosAndPlaysTheFirst() {
        NaturalLessonMainActivity hub = AppScreens.openLesson("13800000001", "123456", 0);
        List<String> counted = new ArrayList<>();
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
        assertTrue(counted.toString(), counted.contains("已下载 0/2"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppScreens.click(player, R.id.video_stop_btn);
        assertEquals(R.mipmap.icon_video_continue, resId(player, R.id.video_stop_btn));
        AppScreens.click(player, R.id.video_stop_btn);
        assertEquals(R.mipmap.icon_video_stop, resId(player, R.id.video_stop_btn));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        SeekBar seek = player.findViewById(R.id.video_seek_bar);
        assertEquals(seek.getMax(), seek.getProgress());
        assertEquals("00:10", ((TextView) player.findViewById(R.id.video_start_tv)).getText().toString());
        assertEquals("00:10", ((TextView) player.findViewById(R.id.video_end_tv)).getText().toString());
    }

    private static int resId(android.app.Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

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
