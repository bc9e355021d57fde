/*
 * Keys Glide's cache on the URL without its query string, so "host/a.png?x=1" and "host/a.png?x=2"
 * share one entry while loading still uses the full URL.
 */
package cn.talsatec.english.glide;

import com.bumptech.glide.load.model.GlideUrl;

public class GlideDynamicNormalUrl extends GlideUrl {

    private String mUrl;

    public GlideDynamicNormalUrl(String url) {
        super(url);
        mUrl = url;
    }

    @Override
    public String getCacheKey() {
        return getGoodUrl();
    }

    private String getGoodUrl() {
        int qs = mUrl.indexOf("?");
        if (qs == -1) {
            return mUrl;
        } else {
            return mUrl.substring(0, qs);
        }
    }
}
