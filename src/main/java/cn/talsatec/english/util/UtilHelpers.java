/*
 * Static helpers for the UI and device. They hide the soft keyboard when a touch lands outside an
 * EditText, detect the keyboard from the visible window frame, and validate phone numbers. They
 * also build MD5 and hex strings, report version and device details, convert dp and px, copy text
 * to the clipboard, build audio upload paths and format timestamps. No helper keeps state between
 * calls except the shared date formatter field.
 */
package cn.talsatec.english.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import cn.talsatec.english.APPAplication;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class UtilHelpers {

    /**
     * 隐藏软键盘
     *
     * @param event
     * @param v
     */
    public static void hideKeyboard(MotionEvent event, View v, Activity activity) {
        try {
            if (v != null && (v instanceof EditText)) {
                // The EditText's bounds come from its window location plus its size. For a field
                // at (100,200) that is 300x80, a raw touch at (50,250) is left of 100, so the
                // keyboard is hidden.
                int[] l = {0, 0};
                v.getLocationInWindow(l);
                int left = l[0],
                        top = l[1],
                        right = left + v.getWidth(),
                        bottom = top + v.getHeight();
                if (event.getRawX() < left
                        || event.getRawX() > right
                        || event.getRawY() < top
                        || event.getRawY() > bottom) {
                    IBinder token = v.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideNavigatorOnSoftwareKeyboard(final Activity context) {
        if (isSoftShowing(context)) {
            // new Handler() binds to the calling thread's Looper, so this must be called on a
            // thread that has one, usually the main thread. The flags are applied 50 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 隐藏虚拟按键, 并且全屏
                    context.getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
            }, 50);

        }
    }

    public static boolean isSoftShowing(Activity activity) {
        //获取当屏幕内容的高度
        int screenHeight = activity.getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // The keyboard counts as showing when the visible frame ends above two thirds of the decor
        // height. With a height of 1920 the limit is 1280, so a visible bottom of 1100 gives true.
        return screenHeight * 2 / 3 > rect.bottom;
    }

    private static SimpleDateFormat dateFormat;

    public static boolean isMobileNumber(String phoneNumber) {
        // Accepts exactly eleven digits with a leading 1. Null, empty, ten-digit or twelve-digit
        // input returns false.
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.matches("^1\\d{10}$")) {
            return true;
        }
        return false;

    }

    public static boolean isNumber(String number) {
        return number.matches("[0-9]");

    }

    /**
     * MD5加密
     *
     * @param source
     * @return
     */
    public static String md5Encode32(String source) {
        // Returns "" if MD5 or UTF-8 is unavailable; a null source is not caught and throws.
        String result = "";
        MessageDigest md;
        byte[] digesta;
        try {
            md = MessageDigest.getInstance("MD5");
            digesta = md.digest(source.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            return result;
        } catch (UnsupportedEncodingException e) {
            return result;
        }

        StringBuilder hex = new StringBuilder(digesta.length * 2);
        for (byte b : digesta) {
            // Bytes below 0x10 get a leading zero, so each byte becomes two lowercase hex
            // characters: 0x0A gives "0a". The 16-byte digest therefore always yields 32
            // characters.
            if ((b & 0xFF) < 0x10) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(b & 0xFF));
        }

        result = hex.toString();
        return result;
    }

    /**
     * 获取手机型号
     *
     * @return
     */
    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }

    /**
     * 获取手机品牌
     *
     * @return
     */
    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    /**
     * 获取手机平台信息
     *
     * @return
     */
    public static String getDevice() {
        return getDeviceBrand() + " " + getSystemModel();
    }

    /**
     * 获取APP版本号
     *
     * @param ctx
     * @return
     */
    public static String getAppVersionCode(Context ctx) {
        // Falls back to "0" when the package lookup fails for any reason.
        int ver = 0;
        try {
            ver = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
        } catch (Exception e) {
        }
        return "" + ver;
    }

    /**
     * 获取APP版本号名称
     *
     * @param ctx
     * @return
     */
    public static String getAppVersionName(Context ctx) {
        // Returns null when the package lookup fails.
        String ver = null;
        try {
            ver = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        return ver;
    }

    /**
     * 获取APP版本名
     *
     * @return
     */
    public static String getAppVersionName() {
        String ver = null;
        try {
            ver = APPAplication.context().getPackageManager().getPackageInfo(APPAplication.context().getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        return ver;
    }

    /**
     * 根据手机的分辨率将 dp 的单位转成为 px
     *
     * @param context
     * @param dpValue
     * @return
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds non-negative results to the nearest integer: 10 dp
        // at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * 根据手机的分辨率将 px 的单位转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding: 100 px at density 2.75 gives 36.36 + 0.5, which truncates to 36.
        return (int) (pxValue / scale + 0.5f);
    }


    public static void putTextIntoClip(Context context, String content) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("HSFAppDemoClip", content);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
    }

    public static String getAudioUrl(int userId) {

        // Builds a relative path "mdd_audio/<year>/<month>/<day>/<userId>/<uuid>.m4a" from the
        // device's current date. The random UUID keeps repeated calls for the same user from
        // colliding.
        StringBuffer url = new StringBuffer("mdd_audio/")
                .append((new SimpleDateFormat("yyyy/MM/dd/")).format(new Date()))
                .append(userId).append("/")
                .append(UUID.randomUUID().toString())
                .append(".m4a");
        return url.toString();
    }

    public static String bytesTohex(byte[] buf) {
        StringBuilder strBuf = new StringBuilder();
        for (int i = 0; i < buf.length; i++) {
            int num = buf[i];
            if (num < 0) {
                // Masking with 0xFF turns a negative byte into 128-255, so -1 becomes 255 and
                // prints as "ff".
                num = buf[i] & 0xFF;
                num |= 128;
            }
            System.out.println(num & 0xFF);
            String str = Integer.toHexString(num & 0xFF);
            // Values below 16 give one hex digit, so a zero is added in front to keep two
            // characters per byte.
            if (str.length() == 1) {
                strBuf.append("0");
            }
            strBuf.append(str.toLowerCase());
        }
        return strBuf.toString();
    }

    public static String getDateToString(long milSecond) {
        Date date = new Date(milSecond);
        // A new formatter is created on each call and stored in the static field. The pattern has
        // two spaces between date and time and uses the default time zone.
        dateFormat = new SimpleDateFormat("yyyy.MM.dd  HH:mm:ss");
        return dateFormat.format(date);
    }

}
