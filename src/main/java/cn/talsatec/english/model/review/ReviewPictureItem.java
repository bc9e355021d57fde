/*
 * Can be built empty through the public constructor, which leaves id at 0 and the strings null, or
 * rebuilt from a Parcel through CREATOR. writeToParcel and the Parcel constructor use the same
 * field order. pic is the only field with a setter, so it is the only one a holder can change
 * after creation.
 */
package cn.talsatec.english.model.review;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One page of a picture book: its sentence, picture and voice.
 */
public class ReviewPictureItem implements Parcelable {

    private int id;
    private String content;
    private String pic;
    private String voice;

    public ReviewPictureItem() {
    }

    protected ReviewPictureItem(Parcel in) {
        id = in.readInt();
        content = in.readString();
        pic = in.readString();
        voice = in.readString();
    }

    public static final Creator<ReviewPictureItem> CREATOR = new Creator<ReviewPictureItem>() {
        @Override
        public ReviewPictureItem createFromParcel(Parcel in) {
            return new ReviewPictureItem(in);
        }

        @Override
        public ReviewPictureItem[] newArray(int size) {
            return new ReviewPictureItem[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
    public String getPic() {
        return pic;
    }

    public String getVoice() {
        return voice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order id, content, pic, voice must stay matched with the reads in the Parcel
        // constructor.
        dest.writeInt(id);
        dest.writeString(content);
        dest.writeString(pic);
        dest.writeString(voice);
    }
}
