package cn.talsatec.english.ui.activity.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import backend.Backend;
import cn.talsatec.english.AppScreens;

@RunWith(RobolectricTestRunner.class)
public class LogUploadJobsTest {
    private Backend backend;
    private File loggerDir;

    @Before
    public void setUp() {
        backend = AppScreens.start();
        loggerDir = new File(Environment.getExternalStorageDirectory(), "cn.talsatec.cookie_class_android/logger");
        loggerDir.mkdirs();
    }

    /** A log file Logger wrote over five minutes ago goes to OSS when home opens, and the server is told its key; a newer one stays. */
    @Test
    public void homeUploadsAnOldLogFile() throws Exception {
        File old = logFile(10);
        byte[] lines = "2024-05-01 10:00:00.000,I,1,main,\"上课\"\n".getBytes(StandardCharsets.UTF_8);
        Files.write(old.toPath(), lines);
        File newer = logFile(2);
        Files.write(newer.toPath(), lines);

        AppScreens.login("13800000001", "123456");

        String key = "class/app/android/1001/" + old.getName() + ".txt";
        AppScreens.waitUntil(() -> backend.loggedOssKeys().contains(key));
        assertArrayEquals(lines, backend.upload(key));
        assertFalse(old.exists());
        assertTrue(newer.exists());
        assertFalse(new File(loggerDir.getParentFile(), "temp_log.csv").exists());
    }

    /** A file in Logger's folder, named as Logger names the file it starts the given minutes ago. */
    private File logFile(int minutesAgo) {
        String time = new SimpleDateFormat("yyyyMMdd_HHmmssSS").format(new Date(System.currentTimeMillis() - minutesAgo * 60_000L));
        return new File(loggerDir, "talog" + time + ".csv");
    }
}
