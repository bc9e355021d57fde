/*
 * Wraps a lesson report reply (an error code, an error message and one ReportData body) and
 * parcels it as two strings followed by the nested object.
 */
package cn.talsatec.cookie_class_android.bean_object.report;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 课程报告c端类
 */
public class ReportObject implements Parcelable {

	private String errCode;
	private String errMsg;
	private ReportData data;

	protected ReportObject(Parcel in) {
		errCode = in.readString();
		errMsg = in.readString();
		// readParcelable finds the class from the name that writeParcelable stored and loads it
		// through ReportData's class loader; a null data written there reads back as null.
		data = in.readParcelable(ReportData.class.getClassLoader());
	}

	public static final Creator<ReportObject> CREATOR = new Creator<ReportObject>() {
		@Override
		public ReportObject createFromParcel(Parcel in) {
			return new ReportObject(in);
		}

		@Override
		public ReportObject[] newArray(int size) {
			return new ReportObject[size];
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

	public void setData(ReportData data) {
		this.data = data;
	}

	public ReportData getData() {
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
		// Passes flags on, so the nested write sees the same ones.
		dest.writeParcelable(data,flags);
	}

}
