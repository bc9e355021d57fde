/*
 * Holds shared cache constants: cache names, a no-store directive, a 3500-second max-age
 * Cache-Control value and two numeric thresholds.
 */
package cn.talsatec.english.net;

import cn.talsatec.english.APPAplication;

public class CachePolicy {
    public static final String HTTP_CACHE = "http_cache";
    public static final String VIDEO_CACHE = "download_video";
    public static final String VIDEO_CACHE_TEMP = "download_video_cache";
    public static final String WEB_CACHE = "web_cache";
    public static final String CACHE_CONTROL_NO_STORE = "no-store";  //no cache
    // max-age=3500 表示缓存有效期是3500秒
    public static final String cacheControl = "max-age=" + 3500;

    public static final int PRE_LOAD_IMAGE_PICTURE_BOOK_THRESHOLD = 1;

    public static final int VIDEO_CACHE_THRESHOLD = 1000;

    /**
     * Computed once when the class loads, so the application context must already be available the
     * first time CachePolicy is touched.
     */
    public static final String BASE_CACHE = APPAplication.getAppCacheDir(APPAplication.context());
}
