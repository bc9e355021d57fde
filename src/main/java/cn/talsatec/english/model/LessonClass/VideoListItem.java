/*
 * Holds the same four video fields as PreVideoListData (id, sequence, URL and long size), but it
 * does not implement Serializable, so Java serialization rejects it as is.
 */
package cn.talsatec.english.model.LessonClass;

public class VideoListItem {

    private int videoId;

    private int videoSeq;

    private String videoUrl;

    private long videoSize;

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }
    public int getVideoId() {
        return videoId;
    }

    public void setVideoSeq(int videoSeq) {
        this.videoSeq = videoSeq;
    }
    public int getVideoSeq() {
        return videoSeq;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoSize(long videoSize) {
        this.videoSize = videoSize;
    }
    public long getVideoSize() {
        return videoSize;
    }
}
