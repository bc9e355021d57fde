/*
 * String codes for the SMS purpose, integer codes for device type and log category, and the WeChat
 * app id and secret used elsewhere in the app.
 */
package cn.talsatec.english.util;

public class CommonS {

    //登录还是注册
    public static final String SMSTYPE_REGISTER = "1";
    public static final String SMSTYPE_LOGIN = "2";
    public static final String SMSTYPE_FORGET_PWD = "3";

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

    /**
     * Device type codes: 1 iPhone, 2 Android, 3 iPad.
     */
    public static final int DEVICE_TYPE_IPHONE = 1;
    public static final int DEVICE_TYPE_ANDROID = 2;
    public static final int DEVICE_TYPE_IPAD = 3;

    /**
     * Log categories are 1 to 4, with 99 as the catch-all.
     */
    public static final int LOGTYPE_NET = 1;
    public static final int LOGTYPE_EXCEPT = 2;
    public static final int LOGTYPE_LESSON = 3;
    public static final int LOGTYPE_CLICK = 4;
    public static final int LOGTYPE_OTHER = 99;
}
