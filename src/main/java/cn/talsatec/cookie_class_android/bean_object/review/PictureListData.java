/*
 * Holds one page of a picture-book list along with its paging numbers (page number, total pages,
 * group id, page size) and carries it across a Parcel. The list goes first, written with
 * writeTypedList and read back through PictureBooks.CREATOR, followed by the four ints in the same
 * order in both directions. PictureListObject nests one of these as its data.
 */
package cn.talsatec.cookie_class_android.bean_object.review;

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
		// A null list was written as a -1 count and comes back as null; an empty list comes back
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
		dest.writeInt(pageSize);
	}

}
