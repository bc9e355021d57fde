/*
 * Wraps a picture-list reply (error code, error message and one PictureListData page) and parcels
 * it as two strings, then the nested object by class name.
 */
package cn.talsatec.cookie_class_android.bean_object.review;

import android.os.Parcel;
import android.os.Parcelable;

public class PictureListObject implements Parcelable {
	private String errCode;
	private String errMsg;
	private PictureListData data;

	protected PictureListObject(Parcel in) {
		errCode = in.readString();
		errMsg = in.readString();
		// Must come after the two strings, matching writeToParcel. The class loader lets
		// readParcelable resolve the stored PictureListData class name, and a null data
		// round-trips as null.
		data = in.readParcelable(PictureListData.class.getClassLoader());
	}

	public static final Creator<PictureListObject> CREATOR = new Creator<PictureListObject>() {
		@Override
		public PictureListObject createFromParcel(Parcel in) {
			return new PictureListObject(in);
		}

		@Override
		public PictureListObject[] newArray(int size) {
			return new PictureListObject[size];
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

	public void setData(PictureListData data) {
		this.data = data;
	}

	public PictureListData getData() {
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
		// Forwarding flags keeps the nested write consistent with this one.
		dest.writeParcelable(data, flags);
	}

}
