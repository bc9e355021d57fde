/*
 * Mutable holder for a video play action with url, room, video id, play position and an event key;
 * unlike VideoEventData it keeps roomId and videoId as long, so ids above the int range fit here.
 */
package cn.talsatec.english.model.webSocket;

public class VideoPlayObject  {
    private String url;
    private long roomId;
    private long videoId;
    private int playTime;
    private String eventKey;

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
