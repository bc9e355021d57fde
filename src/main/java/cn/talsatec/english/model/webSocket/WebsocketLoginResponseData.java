/*
 * Mutable holder for the data returned on a long-connection login, with the same five fields and
 * types as VideoEventData, each behind a plain setter and getter.
 */
package cn.talsatec.english.model.webSocket;

/**
 * 长连接登录返回的数据实体
 */

public class WebsocketLoginResponseData{


    /**
     * videoUrl : https://www.baidu.com
     * partId : 152
     * playTime : 13
     * videoId : 1
     * videoTime : 13
     */

    private String videoUrl;
    private int partId;
    /**
     * playTime and videoTime are independent ints; no rule here relates them, and both read 0 when
     * absent.
     */
    private int playTime;
    private int videoId;
    private int videoTime;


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
