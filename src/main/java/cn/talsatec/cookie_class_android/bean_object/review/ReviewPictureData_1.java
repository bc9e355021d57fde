/*
 * Holds the content of a picture review (a list of ReviewPictureData entries and a back-cover
 * string) and parcels them in that order. ReviewPictureObject nests one of these as its data.
 */
package cn.talsatec.cookie_class_android.bean_object.review;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReviewPictureData_1 implements Parcelable {
	private List<ReviewPictureData> contents;
	private String backCover;

	protected ReviewPictureData_1(Parcel in) {
		// The list is read before backCover because writeToParcel writes it first; a null list
		// comes back as null through the -1 count that writeTypedList stores.
		contents = in.createTypedArrayList(ReviewPictureData.CREATOR);
		backCover = in.readString();
	}

	public static final Creator<ReviewPictureData_1> CREATOR = new Creator<ReviewPictureData_1>() {
		@Override
		public ReviewPictureData_1 createFromParcel(Parcel in) {
			return new ReviewPictureData_1(in);
		}

		@Override
		public ReviewPictureData_1[] newArray(int size) {
			return new ReviewPictureData_1[size];
		}
	};

	public void setContents(List<ReviewPictureData> contents) {
		this.contents = contents;
	}

	public List<ReviewPictureData> getContents() {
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
