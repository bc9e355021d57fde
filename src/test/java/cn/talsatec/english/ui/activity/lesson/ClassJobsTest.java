/*
 * Drives the live class screen end to end under Robolectric. Each test opens a lesson hub through
 * AppScreens and starts the class. It then plays the teacher's side by sending Base64 JSON control
 * messages into the NIM channel named in the activity's RoomData extra. The app's reaction is
 * awaited with AppScreens.playUntil and checked in three places: views, the media sources
 * collected in played, and the Backend's records. enterClass must run before teacher, because it
 * creates the channel and waits until the app has joined it.
 */
package cn.talsatec.english.ui.activity.lesson;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Instrumentation;
import android.net.Uri;
import android.util.Base64;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.airbnb.lottie.LottieAnimationView;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.netease.nimlib.sdk.LocalNim;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.UUID;

import backend.Backend;
import cn.talsatec.english.AppScreens;
import cn.talsatec.english.R;
import cn.talsatec.english.model.LessonClass.RoomData;
import cn.talsatec.english.ui.activity.main.ReportActivity;
import cn.talsatec.english.util.FileUtils;
import cn.talsatec.english.util.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class ClassJobsTest {
    /**
     * The account most tests sign in as, with password 123456; class hours, scores and the
     * finished lesson are looked up in the backend by this number.
     */
    private static final String MOBILE = "13800000001";
    private Backend backend;
    /**
     * Data sources the app has played, from AppScreens.media(). Tests poll it with contains to see
     * that a given file or URI was played.
     */
    private List<DataSource> played;

    @Before
    public void setUp() {
        backend = AppScreens.start();
        // setUp runs before each test. It reassigns the backend and the media list and grants the
        // recording and storage permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        played = AppScreens.media();
    }

    @Test
    public void classRunsOnTheTeachersEvents() throws Exception {
        // The hub is kept because the test returns to it after the class to check its review and
        // report buttons.
        NaturalLessonMainActivity hub = AppScreens.openLesson(MOBILE, "123456", 0);
        LessonClassActivity klass = enterClass(hub);
        // Once the class has been entered, the backend must report 2 class hours for this account.
        assertEquals(2, backend.classHours(MOBILE));
        assertEquals("Lesson 1", ((TextView) klass.findViewById(R.id.lesson_name_tv)).getText().toString());

        // A video event with videoId 1 must make the app play the local file that FileUtils
        // resolves for 1, 101 and 1. The path must be non-null, or the comparison polled below
        // could never match.
        teacher(klass, "/client/room/event/video", "{\"videoId\":1,\"playTime\":0}");
        String video = FileUtils.getInstance().getFilePath("1", "101", "1");
        assertNotNull(video);
        AppScreens.playUntil(() -> played.contains(DataSource.toDataSource(klass, Uri.parse(video))));

        // The roll call carries an audio URL on the backend, yet what must be played is the cached
        // nick_name.mp3. That is the file the login test shows is downloaded at sign-in.
        teacher(klass, "/client/room/event/rollCall", "{\"audioUrl\":\"" + AppScreens.BACKEND + "files/audio.mp3\"}");
        String nickName = FileUtils.getInstance().createCacheFile("nick_name.mp3").getAbsolutePath();
        AppScreens.playUntil(() -> played.contains(DataSource.toDataSource(nickName)));

        // A reward of 2 must appear as "2" in the cookie counter; the TextView is polled rather
        // than read at once.
        teacher(klass, "/client/room/event/reward", "{\"reward\":2}");
        AppScreens.playUntil(() -> "2".equals(((TextView) klass.findViewById(R.id.cookie_number_tv)).getText().toString()));

        BridgeWebView page = klass.findViewById(R.id.webview);
        // The game page must load class_game.html from the backend, with the stored login token as
        // its query.
        assertEquals(AppScreens.BACKEND + "files/class_game.html?token=" + SPUtil.getLoginToken(), shadowOf(page).getLastLoadedUrl());
        // A game event is passed on to the page. The wait looks for a message sent under the
        // handler name res whose data equals the whole JSON envelope that teacher() built.
        String game = teacher(klass, "/client/room/game/event", "{\"gameState\":1}");
        AppScreens.playUntil(() -> page.getSentMessages().stream().anyMatch(m -> "res".equals(m.handlerName) && game.equals(m.data)));
        // score is a one-slot array so the callback lambda can store the page's answer.
        // handlerFromPage plays the page calling the app's req handler with a submit of partId 3
        // and 5 correct answers, and it must report the call as handled.
        String[] score = new String[1];
        assertTrue(page.handlerFromPage("req", "{\"url\":\"/client/room/game/submit\",\"partId\":3,\"correctAmount\":5}", a -> score[0] = a));
        AppScreens.playUntil(() -> score[0] != null);
        // The reply must carry a score of 100 and echo the submit URL as rspUrl; the full reply is
        // the failure message.
        assertTrue(score[0], score[0].contains("\"score\":100"));
        assertTrue(score[0], score[0].contains("\"rspUrl\":\"/client/room/game/submit\""));

        // State 3 ends the class. The finish dialog is found by its fragment tag, and its report
        // button must start ReportActivity.
        teacher(klass, "/client/room/event/state", "{\"state\":3}");
        AppScreens.playUntil(() -> klass.getSupportFragmentManager().findFragmentByTag("lesson finish") != null);
        DialogFragment finish = (DialogFragment) klass.getSupportFragmentManager().findFragmentByTag("lesson finish");
        AppScreens.tap(finish.getDialog().findViewById(R.id.to_report_btn));
        assertEquals(ReportActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // After the class, the backend must hold lesson 101 as finished. The hub opened at the
        // start must show review unlocked, and its report button must also start ReportActivity.
        assertTrue(backend.lessonFinished(MOBILE, 101));
        AppScreens.playUntil(() -> AppScreens.imageRes(hub, R.id.reivew_img) == R.mipmap.icon_review_unlock);
        AppScreens.click(hub, R.id.report_img);
        assertEquals(ReportActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aStudentStillInTheChannelGetsTheTeachersEvents() {
        AppScreens.click(AppScreens.openLesson(MOBILE, "123456", 0), R.id.class_begin_img);
        LessonClassActivity klass = AppScreens.next(LessonClassActivity.class);
        RoomData room = klass.getIntent().getParcelableExtra("roomData");
        // The student's account is still in the channel (as after the app was killed), so the app's join answers 10407.
        LocalNim.get().login(new LoginInfo(room.getNimAccid(), room.getNimToken()));
        // Unlike enterClass, this test creates and joins the channel with the student's own NIM
        // account before the page's ready is played.
        LocalNim.get().create(ChannelType.CUSTOM, room.getNimChannelId(), "");
        LocalNim.get().join(room.getNimChannelId(), 1, "", false);
        BridgeWebView page = klass.findViewById(R.id.webview);
        // Polled until handlerFromPage reports the page's ready call as handled.
        AppScreens.playUntil(() -> page.handlerFromPage("ready", "{\"errCode\":0}", null));
        // Waits on the same finished-lesson condition as enterClass. After that, a reward of 5
        // must still reach the cookie counter.
        AppScreens.playUntil(() -> backend.lessonFinished(MOBILE, 101));

        teacher(klass, "/client/room/event/reward", "{\"reward\":5}");
        AppScreens.playUntil(() -> "5".equals(((TextView) klass.findViewById(R.id.cookie_number_tv)).getText().toString()));
    }

    @Test
    public void aLessonEndedWhileTheClassIsStoppedShowsItsEndOnReturn() {
        LessonClassActivity klass = enterClass(AppScreens.openLesson(MOBILE, "123456", 0));
        Instrumentation android = InstrumentationRegistry.getInstrumentation();
        // The pause and stop calls move the activity out of the foreground before the state-3
        // event is sent. One second of play passes before it is restarted and resumed.
        android.callActivityOnPause(klass);
        android.callActivityOnStop(klass); // the user went to the home screen

        teacher(klass, "/client/room/event/state", "{\"state\":3}");
        AppScreens.play(Duration.ofSeconds(1));
        android.callActivityOnRestart(klass);
        android.callActivityOnStart(klass);
        android.callActivityOnResume(klass);
        AppScreens.playUntil(() -> klass.getSupportFragmentManager().findFragmentByTag("lesson finish") != null);
        // The finish dialog must not only be added after resume but actually showing.
        assertTrue(((DialogFragment) klass.getSupportFragmentManager().findFragmentByTag("lesson finish")).getDialog().isShowing());
    }

    @Test
    public void micEventScoresTheAnswerAndShowsItsStars() throws Exception {
        LessonClassActivity klass = enterClass(AppScreens.openLesson(MOBILE, "123456", 0));
        // The uploaded recording is later compared with new byte[7200], so it must be 7200 zero
        // bytes, the length given here.
        AppScreens.speak(7200); // "apple", clearly

        teacher(klass, "/client/room/event/mic", "{\"micType\":1,\"mddId\":11,\"mddContent\":\"apple\",\"mddKey\":\"k1\",\"turnOnTime\":3,\"partId\":1}");
        LottieAnimationView stars = klass.findViewById(R.id.animation_view_star);
        // getComposition is null until an animation is loaded, hence the check before its name is
        // read.
        AppScreens.playUntil(() -> stars.getComposition() != null && stars.getComposition().toString().contains("animation_three_star"));
        // Part 1 must be scored 10.0 in the backend. The recording must be uploaded under a key
        // starting with mdd_audio/, and it is polled because the upload comes after the score.
        assertEquals(Double.valueOf(10.0), backend.classScores(MOBILE, 101).get(1));
        AppScreens.playUntil(() -> backend.uploadKeys().stream().anyMatch(k -> k.startsWith("mdd_audio/")));
        String key = backend.uploadKeys().stream().filter(k -> k.startsWith("mdd_audio/")).findFirst().get();
        assertArrayEquals(new byte[7200], backend.upload(key));
    }

    @Test
    public void failedEvaluationGivesNoScore() throws Exception {
        LessonClassActivity klass = enterClass(AppScreens.openLesson(MOBILE, "123456", 0));
        // No speak call is made, and no m4a recording may exist beforehand.
        assertFalse(new File(FileUtils.getM4aFile()).exists());

        teacher(klass, "/client/room/event/mic", "{\"micType\":1,\"mddId\":11,\"mddContent\":\"apple\",\"mddKey\":\"k1\",\"turnOnTime\":3,\"partId\":1}");
        // The mic event must still post a score for part 1, and it must be 0.0. No star animation
        // is loaded.
        AppScreens.playUntil(() -> backend.classScores(MOBILE, 101).containsKey(1));
        assertEquals(Double.valueOf(0.0), backend.classScores(MOBILE, 101).get(1));
        assertNull(((LottieAnimationView) klass.findViewById(R.id.animation_view_star)).getComposition());
    }

    @Test
    public void withNoClassHoursLeftTheClassDoesNotStart() {
        // A second account with its own password and a third argument of 1. Tapping class begin
        // must show the class-hours toast and leave its backend hours at 0.
        NaturalLessonMainActivity hub = AppScreens.openLesson("13800000002", "654321", 1);
        AppScreens.click(hub, R.id.class_begin_img);
        AppScreens.playUntil(() -> "课时不足，请先兑换课时".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, backend.classHours("13800000002"));
    }

    @Test
    public void loginDownloadsTheNicknameAudioForRollCalls() throws Exception {
        AppScreens.login(MOBILE, "123456");
        File cached = FileUtils.getInstance().createCacheFile("nick_name.mp3");
        // The expected bytes are read from the test resource /backend/files/nick_name.mp3. The
        // cached file's length is polled until it matches, and then the contents are compared byte
        // for byte.
        byte[] served = Files.readAllBytes(new File(getClass().getResource("/backend/files/nick_name.mp3").toURI()).toPath());
        AppScreens.playUntil(() -> cached.length() == served.length);
        assertArrayEquals(served, Files.readAllBytes(cached.toPath()));
    }

    /** Starts the class from the hub and plays the game page's ready and the teacher opening the channel. */
    private LessonClassActivity enterClass(NaturalLessonMainActivity hub) {
        AppScreens.click(hub, R.id.class_begin_img);
        LessonClassActivity klass = AppScreens.next(LessonClassActivity.class);
        RoomData room = klass.getIntent().getParcelableExtra("roomData");
        // The channel is created in LocalNim so the app's join can succeed. The wait needs both
        // the join and the backend's finished record for lesson 101.
        LocalNim.get().create(ChannelType.CUSTOM, room.getNimChannelId(), "");
        BridgeWebView page = klass.findViewById(R.id.webview);
        AppScreens.playUntil(() -> page.handlerFromPage("ready", "{\"errCode\":0}", null));
        AppScreens.playUntil(() -> LocalNim.get().isJoined(room.getNimChannelId()) && backend.lessonFinished(MOBILE, 101));
        return klass;
    }

    /** The teacher's side sends a control event into the class channel; returns its JSON. */
    private static String teacher(LessonClassActivity klass, String rspUrl, String data) {
        RoomData room = klass.getIntent().getParcelableExtra("roomData");
        // msgUuid is a new random UUID on every call, so repeated events of one kind stay
        // distinct. The JSON is joined by string concatenation, so data must already be valid JSON
        // and rspUrl must contain no quotes.
        String json = "{\"rspUrl\":\"" + rspUrl + "\",\"msgUuid\":\"" + UUID.randomUUID() + "\",\"data\":" + data + "}";
        // The envelope goes out as UTF-8 Base64 with NO_WRAP, so it has no line breaks.
        // sendControl must return true or the test fails here.
        assertTrue(LocalNim.get().sendControl(room.getNimChannelId(),
                Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)));
        return json;
    }
}
