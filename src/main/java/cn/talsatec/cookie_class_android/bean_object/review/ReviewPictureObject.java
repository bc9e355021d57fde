/*
 * Wraps a picture review reply (error code, error message and one ReviewPictureData_1 body) and
 * parcels it as two strings, then the nested object by class name.
 */
package cn.talsatec.cookie_class_android.bean_object.review;

import android.os.Parcel;
import android.os.Parcelable;

public class ReviewPictureObject implements Parcelable {
	private String errCode;
	private String errMsg;
	private ReviewPictureData_1 data;

	protected ReviewPictureObject(Parcel in) {
		errCode = in.readString();
		errMsg = in.readString();
		// readParcelable uses ReviewPictureData_1's class loader to resolve the class name written
		// by writeParcelable; a null body reads back as null.
		data = in.readParcelable(ReviewPictureData_1.class.getClassLoader());
	}

	public static final Creator<ReviewPictureObject> CREATOR = new Creator<ReviewPictureObject>() {
		@Override
		public ReviewPictureObject createFromParcel(Parcel in) {
			return new ReviewPictureObject(in);
		}

		@Override
		public ReviewPictureObject[] newArray(int size) {
			return new ReviewPictureObject[size];
		}
	};

	public void setErrCode(String errCode) {
		this.errCode = errCode;
	}

	public String getErrCode() {
		return errCode;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public void setData(ReviewPictureData_1 data) {
		this.data = data;
	}

	public ReviewPictureData_1 getData() {
		return data;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(errCode);
		dest.writeString(errMsg);
		// flags are passed through to the nested object's own writeToParcel.
		dest.writeParcelable(data,flags);
	}

}
