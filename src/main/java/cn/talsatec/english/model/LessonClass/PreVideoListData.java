/*
 * Carries one video entry (an id, a sequence number, a URL and a long size) in a mutable bean. It
 * implements Serializable, and since every field is a primitive or a String, the whole object can
 * pass through Java serialization.
 */
package cn.talsatec.english.model.LessonClass;

import java.io.Serializable;

public class PreVideoListData implements Serializable {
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
