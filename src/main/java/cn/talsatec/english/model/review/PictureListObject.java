/*
 * Wraps an error code, an error message and a PictureListData, and passes them through an Android
 * Parcel. writeToParcel and the Parcel constructor both take the two strings first and the nested
 * object last.
 */
package cn.talsatec.english.model.review;

import android.os.Parcel;
import android.os.Parcelable;

public class PictureListObject  implements Parcelable {
    private String errCode;
    private String errMsg;
    private PictureListData data;
    protected PictureListObject(Parcel in) {
        errCode = in.readString();
        errMsg = in.readString();
        // readParcelable reads the class name that writeParcelable stored and finds
        // PictureListData.CREATOR through this class loader. A null data on the writing side is
        // read back as null.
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
        dest.writeParcelable(data, flags);
    }
}
