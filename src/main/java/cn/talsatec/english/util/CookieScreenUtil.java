/*
 * Reads the display's real pixel height through getRealMetrics, which counts the areas taken by
 * system bars, unlike getMetrics.
 */
package cn.talsatec.english.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen size of the (full-screen) activity.
 */
public class CookieScreenUtil {
    public static int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }
}
