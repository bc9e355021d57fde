/*
 * Holds a list of PictureBooks plus four paging ints, and copies them to and from an Android
 * Parcel so that PictureListObject can carry them. The list comes first in both writeToParcel and
 * the Parcel constructor. PictureBooks.CREATOR handles it element by element, so the four ints can
 * only be read after that whole list has been consumed. The accessors only store and return
 * values.
 */
package cn.talsatec.english.model.review;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PictureListData implements Parcelable {
    private List<PictureBooks> pictureBooks;
    private int pageNo;
    private int totalPage;
    private int groupId;
    private int pageSize;

    protected PictureListData(Parcel in) {
        // A null list written with writeTypedList comes back as null, and an empty list comes back
        // as an empty ArrayList.
        pictureBooks = in.createTypedArrayList(PictureBooks.CREATOR);
        pageNo = in.readInt();
        totalPage = in.readInt();
        groupId = in.readInt();
        pageSize = in.readInt();
    }

    public static final Creator<PictureListData> CREATOR = new Creator<PictureListData>() {
        @Override
        public PictureListData createFromParcel(Parcel in) {
            return new PictureListData(in);
        }

        @Override
        public PictureListData[] newArray(int size) {
            return new PictureListData[size];
        }
    };

    public void setPictureBooks(List<PictureBooks> pictureBooks) {
        this.pictureBooks = pictureBooks;
    }

    public List<PictureBooks> getPictureBooks() {
        return pictureBooks;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(pictureBooks);
        dest.writeInt(pageNo);
        dest.writeInt(totalPage);
        dest.writeInt(groupId);
        // The four ints must keep the order pageNo, totalPage, groupId, pageSize. Since all four
        // are ints, a mismatch with the constructor would swap values without any error.
        dest.writeInt(pageSize);
    }
}
