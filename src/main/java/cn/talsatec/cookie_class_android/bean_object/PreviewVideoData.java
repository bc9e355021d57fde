/*
 * Holds one item of a video preview list: id, sequence number, link, name and time. It implements
 * Parcelable so items can be put into a Bundle or Intent. The Parcel constructor reads the five
 * fields in the same int, int, string, string, int order that writeToParcel writes them.
 */
package cn.talsatec.cookie_class_android.bean_object;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 视频预览列表的item数据对象
 */
public class PreviewVideoData implements Parcelable
{
    private int videoId;       //视频id
    private int videoSeq;      //视频序号
    private String videoUrl;   //视频链接
    private String videoName;  //视频名字
    private int videoTime;     //视频时间


    public void setVideoId(int videoId)
    {
        this.videoId = videoId;
    }
    public int getVideoId()
    {
        return videoId;
    }

    public void setVideoSeq(int videoSeq)
    {
        this.videoSeq = videoSeq;
    }
    public int getVideoSeq()
    {
        return videoSeq;
    }

    public void setVideoUrl(String videoUrl)
    {
        this.videoUrl = videoUrl;
    }
    public String getVideoUrl()
    {
        return videoUrl;
    }

    public void setVideoName(String videoName)
    {
        this.videoName = videoName;
    }
    public String getVideoName()
    {
        return videoName;
    }

    public void setVideoTime(int videoTime)
    {
        this.videoTime = videoTime;
    }
    public int getVideoTime()
    {
        return videoTime;
    }

    /**
     * Called through CREATOR; a null videoUrl or videoName that writeToParcel stored comes back as
     * null.
     */
    protected PreviewVideoData(Parcel in) {
        videoId = in.readInt();
        videoSeq = in.readInt();
        videoUrl = in.readString();
        videoName = in.readString();
        videoTime = in.readInt();
    }

    /**
     * The framework finds this static CREATOR field by name to unparcel the class, so it must stay
     * public static final.
     */
    public static final Creator<PreviewVideoData> CREATOR = new Creator<PreviewVideoData>() {
        @Override
        public PreviewVideoData createFromParcel(Parcel in) {
            return new PreviewVideoData(in);
        }

        @Override
        public PreviewVideoData[] newArray(int size) {
            return new PreviewVideoData[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(videoId);
        dest.writeInt(videoSeq);
        dest.writeString(videoUrl);
        dest.writeString(videoName);
        dest.writeInt(videoTime);
    }
}
