/*
 * Pairs an ossKey string with a picUrl string. Both start as null and hold whatever the setters
 * store.
 */
package cn.talsatec.english.model.log;

public class LogData {

    private String ossKey;

    private String picUrl;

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
