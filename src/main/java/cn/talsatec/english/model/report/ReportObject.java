/*
 * Wraps an error code, an error message and a ReportData, and passes all three through an Android
 * Parcel. The nested ReportData is written together with its class name, so that readParcelable
 * can find ReportData.CREATOR through the given class loader.
 */
package cn.talsatec.english.model.report;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportObject implements Parcelable {
    private String errCode;
    private String errMsg;
    private ReportData data;

    protected ReportObject(Parcel in) {
        errCode = in.readString();
        errMsg = in.readString();
        // Gives null when the writing side had a null data, because writeParcelable then writes
        // only a null marker.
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
        // flags are passed unchanged to ReportData.writeToParcel. This line must stay last to
        // match the constructor.
        dest.writeParcelable(data, flags);
    }
}
