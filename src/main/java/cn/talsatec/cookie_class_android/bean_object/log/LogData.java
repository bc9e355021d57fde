/*
 * Holds two strings, an OSS key and a picture URL, each with a plain setter and getter; no method
 * does more than store or return its field.
 */
package cn.talsatec.cookie_class_android.bean_object.log;

//获取发送OSS日志时的路径的bean类
public class LogData {

    private String ossKey;
    private String picUrl;

    public void setOssKey(String ossKey) {
        this.ossKey = ossKey;
    }
    public String getOssKey(){
        return ossKey;
    }

    public void setPicUrl(String picUrl){
        this.picUrl = picUrl;
    }
    public String getPicUrl(){
        return picUrl;
    }
}
