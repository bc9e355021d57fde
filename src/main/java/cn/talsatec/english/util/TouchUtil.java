/*
 * Filters repeated taps: isFastDoubleClick returns true within 280 ms of the last accepted call,
 * and only accepted calls move that timestamp.
 */
package cn.talsatec.english.util;

public class TouchUtil {
    private static long mLastClickTime = 0;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - mLastClickTime;
        if (0 <= timeD && timeD <= 280) {
            return true;
        } else {
            mLastClickTime = time;
            return false;
        }
    }
}
