package cn.talsatec.english;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.netease.nimlib.sdk.LocalNim;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;
import cn.talsatec.english.net.CachePolicy;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.toolbox.AssetPlayerManager;
import cn.talsatec.english.ui.activity.lesson.NaturalLessonMainActivity;
import cn.talsatec.english.ui.activity.lesson.NaturalLessonSelectFragment;
import cn.talsatec.english.ui.activity.lesson.NaturalLessonSelectNewActivity;
import cn.talsatec.english.ui.activity.loginRegister.LoginByPwdActivity;
import cn.talsatec.english.ui.activity.main.MainActivity;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.util.FileUtils;
import cn.talsatec.english.util.SPUtil;

/** The host's part for the tests: the backend stand-in, a fresh process state, screens started as Android starts them. */
public final class AppScreens {
    public static final String BACKEND = "http://127.0.0.1:8195/";

    static {
        // As on a phone: Retrofit (and OkHttp) see an Android VM, so callbacks come back on the main thread.
        System.setProperty("java.vm.name", "Dalvik");
    }

    private AppScreens() {
    }

    /** Starts (or resets) the backend stand-in and points the app at it, as a fresh app process. */
    public static Backend start() {
        Backend backend = Backend.start();
        backend.reset();
        HttpRequests.BASE_URL_TEST_API02 = BACKEND;
        TalsatecBaseActivity.OSS_ENDPOINT = BACKEND.substring(0, BACKEND.length() - 1);
        SPUtil.token = null;
        LocalNim.get().reset();
        // As on a fresh install: CachePolicy.BASE_CACHE keeps the first test's cache root for the whole JVM.
        deleteFiles(new File(CachePolicy.BASE_CACHE));
        // A fresh process has no shared player (the last test's screens stay registered on the old one) and no HTTP cache yet.
        forget(AssetPlayerManager.class, "assetPlayerManager");
        forget(HttpRequests.class, "cache");
        return backend;
    }

    private static void forget(Class<?> type, String staticField) {
        try {
            Field field = type.getDeclaredField(staticField);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void deleteFiles(File dir) {
        File[] files = dir.listFiles();
        for (File f : files == null ? new File[0] : files) {
            if (f.isDirectory()) {
                deleteFiles(f);
            } else {
                f.delete();
            }
        }
    }

    /** Runs the main looper (and waits for background work) until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Waits until the app starts a screen of the given type, and starts it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> type) {
        final Intent[] started = new Intent[1];
        waitUntil(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (intent != null && !type.getName().equals(intent.getComponent().getClassName())) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            started[0] = intent;
            return intent != null;
        });
        assertNotNull(started[0]);
        return launch(type, started[0]);
    }

    /** Logs in through the app's password login screen and returns the home screen it reaches. */
    public static MainActivity login(String phone, String password) {
        LoginByPwdActivity login = launch(LoginByPwdActivity.class);
        type(login, R.id.phone_et, phone);
        type(login, R.id.pwd_et, password);
        click(login, R.id.login_btn);
        return next(MainActivity.class);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps a view as a finger does: it must show, at least 16dp of its height must be on the screen, and all of its
     * width up to 16dp (the tests' default graphics measure a text one pixel a letter, so short words are narrow).
     */
    public static void tap(View view) {
        Rect shown = new Rect();
        float dp = view.getResources().getDisplayMetrics().density;
        if (!view.isShown() || !view.getGlobalVisibleRect(shown) || shown.width() < Math.min(16 * dp, view.getWidth()) || shown.height() < 16 * dp) {
            throw new AssertionError("not shown where a finger can tap it: " + view + " " + shown.toShortString());
        }
        view.performClick();
    }

    /** The row of a list at a position, scrolled into view and laid out. */
    public static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lets the given time pass on the main looper (players, countdowns, posted steps), as background work goes on. */
    public static void play(Duration time) {
        for (long ms = 0; ms < time.toMillis(); ms += 100) {
            step();
        }
    }

    /** Lets time pass on the main looper until the condition holds (two minutes of app time at most). */
    public static void playUntil(BooleanSupplier condition) {
        for (long ms = 0; !condition.getAsBoolean(); ms += 100) {
            if (ms > 120000) {
                throw new AssertionError("timed out playing");
            }
            step();
        }
    }

    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the child says into the microphone from now on: the recorder's output file gets that many bytes of audio. */
    public static void speak(int bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(FileUtils.getM4aFile())) {
            out.write(new byte[bytes]);
        }
    }

    /** The text the user sees in a view (by id) on the current page of a pager of fragments. */
    public static String textOnPage(ViewPager pager, int id) {
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()); // the page shown
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    /**
     * Media plays as on a phone: each source prepares at once and plays for a second, a played-back recording
     * lasts its five seconds. Returns the sources played, in order.
     */
    public static List<DataSource> media() {
        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            if (source.equals(DataSource.toDataSource(FileUtils.getM4aFile()))) {
                return new ShadowMediaPlayer.MediaInfo(5000, 0);
            }
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        return played;
    }

    /** Taps a view until the app starts a screen (a tap before the screen's data has come does nothing or only toasts). */
    public static void tapUntilStarted(Activity activity, int id) {
        waitUntil(() -> activity.findViewById(id).isShown()); // some show only once the screen's data has come (the nickname)
        waitUntil(() -> {
            tap(activity.findViewById(id));
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
    }

    /** The lesson list on a page of the lesson picker, null while that page isn't there. */
    public static RecyclerView lessons(NaturalLessonSelectNewActivity select, int page) {
        int i = 0;
        for (Fragment f : select.getSupportFragmentManager().getFragments()) {
            if (f instanceof NaturalLessonSelectFragment && i++ == page) { // Glide adds fragments of its own
                return f.getView().findViewById(R.id.natural_lesson_select_recycler);
            }
        }
        return null;
    }

    /** Logs in and opens a lesson of the first group as the user does: the phonics tile, then the lesson. */
    public static NaturalLessonMainActivity openLesson(String phone, String password, int position) {
        tapUntilStarted(login(phone, password), R.id.natural_layout_1);
        NaturalLessonSelectNewActivity select = next(NaturalLessonSelectNewActivity.class);
        waitUntil(() -> lessons(select, 0) != null && lessons(select, 0).getAdapter().getItemCount() > position);
        tap(item(lessons(select, 0), position));
        return next(NaturalLessonMainActivity.class);
    }

    /** The child screen has finished with a result: hands it to the screen that started it, as Android does. */
    public static void returnResult(Activity child, Activity parent) {
        waitUntil(child::isFinishing);
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks province, city and district in the city picker's three lists (the view editor_city opens it). */
    public static void pickCity(Activity editor, int... positions) {
        click(editor, R.id.editor_city);
        for (int position : positions) {
            shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(position);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The resource an image view shows. */
    public static int imageRes(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
