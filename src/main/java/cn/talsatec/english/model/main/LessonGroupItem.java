package cn.talsatec.english.model.main;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One lesson group of a level (a tab of the lesson picker), passed to its page as a Parcelable.
 */
public class LessonGroupItem implements Parcelable {

    private int id;

    protected LessonGroupItem(Parcel in) {
        id = in.readInt();
    }

    public static final Creator<LessonGroupItem> CREATOR = new Creator<LessonGroupItem>() {
        @Override
        public LessonGroupItem createFromParcel(Parcel in) {
            return new LessonGroupItem(in);
        }

        @Override
        public LessonGroupItem[] newArray(int size) {
            return new LessonGroupItem[size];
        }
    };

    public int getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
    }
}
