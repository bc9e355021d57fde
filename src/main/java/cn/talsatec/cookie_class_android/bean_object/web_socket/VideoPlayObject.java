/*
 * Stores a URL, a room id, a file id, a play time and an event key, each behind a getter and
 * setter with no checks.
 */
package cn.talsatec.cookie_class_android.bean_object.web_socket;

/**
 * 播放音视频事件数据
 */
public class VideoPlayObject {
    private String url;
    /**
     * Declared long, whereas the room id in MddUploadObject is an int, so copying this value there
     * needs an explicit narrowing cast.
     */
    private long roomId;    //房间Id
    private long videoId;    //视频文件id
    private int playTime;    //播放时间
    private String eventKey;    //事件key

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getVideoId() {
        return videoId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    public int getPlayTime() {
        return playTime;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public String getEventKey() {
        return eventKey;
    }

    public void setEventKey(String eventKey) {
        this.eventKey = eventKey;
    }
}
