/*
 * Describes one preview video entry by id, sequence number, link and size in plain fields with
 * setters and getters; VideoListWrapperData keeps a list of these.
 */
package cn.talsatec.cookie_class_android.bean_object.LessonClass;

public class PreVideoListData {
    private int videoId;
    private int videoSeq;
    private String videoUrl;
    /**
     * A long, so sizes past the int range fit.
     */
    private long videoSize;

    public void setVideoId(int videoId){
        this.videoId = videoId;
    }
    public int getVideoId(){
        return videoId;
    }

    public void setVideoSeq(int videoSeq){
        this.videoSeq = videoSeq;
    }
    public int getVideoSeq(){
        return videoSeq;
    }

    public void setVideoUrl(String videoUrl){
        this.videoUrl = videoUrl;
    }
    public String getVideoUrl(){
        return videoUrl;
    }

    public void setVideoSize(long videoSize){
        this.videoSize = videoSize;
    }
    public long getVideoSize(){
        return videoSize;
    }
}
