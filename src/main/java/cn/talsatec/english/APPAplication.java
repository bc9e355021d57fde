package cn.talsatec.english;

import android.app.Application;
import android.content.Context;

import java.io.File;

import cn.talsatec.english.net.CachePolicy;

/**
 * The app: holds the application context for the classes that have none of their own, and the
 * root of its caches (http_cache, download_video, download_video_cache).
 */
public class APPAplication extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    public static Context context() {
        return sContext;
    }

    public static String getAppCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Keeps the finished lesson videos under CachePolicy.VIDEO_CACHE_THRESHOLD MB: above it they
     * are all deleted and download again when next needed.
     */
    public static void cleanVideoCache() {
        File[] files = new File(CachePolicy.BASE_CACHE, CachePolicy.VIDEO_CACHE).listFiles();
        if (files == null) {
            return;
        }
        long size = 0;
        for (File file : files) {
            size += file.length();
        }
        if (size <= CachePolicy.VIDEO_CACHE_THRESHOLD * 1024L * 1024L) {
            return;
        }
        for (File file : files) {
            if (file.getName().endsWith(".mp4")) {
                file.delete();
            }
        }
    }
}
