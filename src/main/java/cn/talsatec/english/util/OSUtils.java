/*
 * Reports whether the device runs MIUI or Flyme; both checks return false without examining
 * anything.
 */
package cn.talsatec.english.util;

public class OSUtils {

    /**
     * 判断mi ui系统，当前固定返回false
     *
     * @return
     */
    public static boolean isMiui() {
        return false;
    }


    /**
     * 判断Flyme系统，当前固定返回false
     *
     * @return
     */
    public static boolean isFlyme() {
        return false;
    }
}
