/*
 * Both platform checks return false unconditionally.
 */
package cn.talsatec.cookie_class_android.tool_box;

public class OSUtils {

    public static boolean isMiui() {
        return false;
    }

    public static boolean isFlyme() {
        return false;
    }
}
