/*
 * Holds a cover string, a lesson id and a lesson name, all read-only, and travels as a Parcelable.
 * CREATOR passes the Parcel to the protected constructor, which reads cover, lessonId and
 * lessonName in the order that writeToParcel writes them.
 */
package cn.talsatec.english.model.review;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture book of the library list.
 */
public class PictureBooks implements Parcelable {

    private String cover;
    private int lessonId;
    private String lessonName;

    protected PictureBooks(Parcel in) {
        cover = in.readString();
        lessonId = in.readInt();
        lessonName = in.readString();
    }

    public static final Creator<PictureBooks> CREATOR = new Creator<PictureBooks>() {
        @Override
        public PictureBooks createFromParcel(Parcel in) {
            return new PictureBooks(in);
        }

        @Override
        public PictureBooks[] newArray(int size) {
            return new PictureBooks[size];
        }
    };

    public String getCover() {
        return cover;
    }

    public int getLessonId() {
        return lessonId;
    }

    public String getLessonName() {
        return lessonName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the constructor; Parcel keeps no field names, so swapping
        // two fields would read the id from the wrong bytes.
        dest.writeString(cover);
        dest.writeInt(lessonId);
        dest.writeString(lessonName);
    }
}
