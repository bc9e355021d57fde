/*
 * The only constructor reads from a Parcel: CREATOR calls it, and it reads id, then content,
 * showContent, pic and video, in the order writeToParcel writes them. All fields are read-only
 * through getters, so a received object is passed on unchanged.
 */
package cn.talsatec.english.model.review;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One word to review: the text to score, the text shown, its picture and its video.
 */
public class ReviewWordsData implements Parcelable {

    private int id;
    private String content;
    private String showContent;
    private String pic;
    private String video;

    protected ReviewWordsData(Parcel in) {
        id = in.readInt();
        content = in.readString();
        showContent = in.readString();
        pic = in.readString();
        video = in.readString();
    }

    public static final Creator<ReviewWordsData> CREATOR = new Creator<ReviewWordsData>() {
        @Override
        public ReviewWordsData createFromParcel(Parcel in) {
            return new ReviewWordsData(in);
        }

        @Override
        public ReviewWordsData[] newArray(int size) {
            return new ReviewWordsData[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getShowContent() {
        return showContent;
    }

    public String getPic() {
        return pic;
    }

    public String getVideo() {
        return video;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // To add a field, write it here and read it at the same place in the constructor;
        // otherwise every later field is read from the wrong position.
        dest.writeInt(id);
        dest.writeString(content);
        dest.writeString(showContent);
        dest.writeString(pic);
        dest.writeString(video);
    }
}
