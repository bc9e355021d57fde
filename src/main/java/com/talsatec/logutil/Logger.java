package com.talsatec.logutil;

import android.os.Environment;
import android.os.Process;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * App log: each line goes to logcat and, as a CSV line (time,level,pid,thread,message), to this
 * run's file <external storage>/cn.talsatec.cookie_class_android/logger/talog<yyyyMMdd_HHmmssSS>.csv,
 * the folder and name form that TalsatecBaseActivity.putOss uploads.
 */
public class Logger {
    private static final String TAG = "talog";
    private static File logFile;

    public static void i(String msg) {
        Log.i(TAG, msg);
        write("I", msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
        write("W", msg);
    }

    private static synchronized void write(String level, String msg) {
        if (logFile == null) {
            File dir = new File(Environment.getExternalStorageDirectory(),
                    "cn.talsatec.cookie_class_android" + File.separator + "logger");
            dir.mkdirs();
            logFile = new File(dir, TAG + new SimpleDateFormat("yyyyMMdd_HHmmssSS", Locale.US).format(new Date()) + ".csv");
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        String text = String.valueOf(msg).replace("\"", "\"\"");
        try (Writer out = new FileWriter(logFile, true)) {
            out.write(time + "," + level + "," + Process.myPid() + "," + Thread.currentThread().getName()
                    + ",\"" + text + "\"\n");
        } catch (IOException e) {
            // No storage (permission or card missing): the line stays in logcat only.
        }
    }
}
