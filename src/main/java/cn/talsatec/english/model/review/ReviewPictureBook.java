/*
 * Holds a list of ReviewPictureItem and a back-cover string, and moves both through an Android
 * Parcel. The list goes first and the string second in both directions. ReviewPictureResponce
 * nests this object as its data.
 */
package cn.talsatec.english.model.review;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReviewPictureBook implements Parcelable {
    private List<ReviewPictureItem> contents;
    private String backCover;


    protected ReviewPictureBook(Parcel in) {
        // ReviewPictureItem.CREATOR rebuilds each element. That class's read and write order must
        // agree, or backCover is read from the wrong place.
        contents = in.createTypedArrayList(ReviewPictureItem.CREATOR);
        backCover = in.readString();
    }

    public static final Creator<ReviewPictureBook> CREATOR = new Creator<ReviewPictureBook>() {
        @Override
        public ReviewPictureBook createFromParcel(Parcel in) {
            return new ReviewPictureBook(in);
        }

        @Override
        public ReviewPictureBook[] newArray(int size) {
            return new ReviewPictureBook[size];
        }
    };

    public void setContents(List<ReviewPictureItem> contents) {
        this.contents = contents;
    }

    public List<ReviewPictureItem> getContents() {
        return contents;
    }

    public void setBackCover(String backCover) {
        this.backCover = backCover;
    }

    public String getBackCover() {
        return backCover;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(contents);
        dest.writeString(backCover);
    }
}
