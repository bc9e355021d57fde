/*
 * Holds two Strings, picUrl and ossKey, set and read through plain getters and setters that do no
 * checking.
 */
package cn.talsatec.english.model.personCenter;

public class UploadHeadImgToOssData {

    private String picUrl;
    private String ossKey;

    public void setOssKey(String ossKey) {
        this.ossKey = ossKey;
    }

    public String getOssKey() {
        return ossKey;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
