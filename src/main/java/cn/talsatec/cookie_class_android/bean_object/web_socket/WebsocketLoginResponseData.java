/*
 * Holds the same five fields with the same types as VideoEventData, each with a plain getter and
 * setter, yet the two classes share no supertype, so one can't stand in for the other without
 * copying each field.
 */
package cn.talsatec.cookie_class_android.bean_object.web_socket;

/**
 * 登陆响应参数
 */
public class WebsocketLoginResponseData {
    private int partId;
    private int playTime;
    private int videoId;
    private int videoTime;
    /**
     * Null until setVideoUrl runs; the other fields start at 0.
     */
    private String videoUrl;

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setPartId(int partId) {
        this.partId = partId;
    }

    public int getPartId() {
        return partId;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public int getPlayTime() {
        return playTime;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoTime(int videoTime) {
        this.videoTime = videoTime;
    }

    public int getVideoTime() {
        return videoTime;
    }
}
