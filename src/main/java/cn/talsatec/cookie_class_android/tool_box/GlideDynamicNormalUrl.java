/*
 * Sets Glide's cache key to the URL without its query, so img/a.png?sig=1 and img/a.png?sig=2
 * share one cached image while the full URL is still fetched.
 */
package cn.talsatec.cookie_class_android.tool_box;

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
        int index = mUrl.indexOf("?");
        if (index == -1) return mUrl;
        return mUrl.substring(0, index);
    }
}
