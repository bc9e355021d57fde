/*
 * Holds an OSS key and a picture URL as strings, each with a plain setter and getter, the same two
 * fields that LogData carries.
 */
package cn.talsatec.cookie_class_android.bean_object.person_center;

public class UploadHeadImgToOssData {

    private String ossKey;

    private String picUrl;

    public void setOssKey(String ossKey) {
        this.ossKey = ossKey;
    }

    public String getOssKey() {
        return this.ossKey;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPicUrl() {
        return this.picUrl;
    }
}
