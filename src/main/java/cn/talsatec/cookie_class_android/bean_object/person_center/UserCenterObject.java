/*
 * Wraps a user-center response (an error code, a message and a nested UserCenterData) and
 * implements Parcelable by writing the two strings and then the nested data. The Parcel
 * constructor reads them back in that order and uses UserCenterData's class loader so the nested
 * object is rebuilt through its CREATOR.
 */
package cn.talsatec.cookie_class_android.bean_object.person_center;

import android.os.Parcel;
import android.os.Parcelable;

public class UserCenterObject implements Parcelable {
    private String errCode;
    private String errMsg;
    private UserCenterData data;

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrCode() {
        return this.errCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getErrMsg() {
        return this.errMsg;
    }

    public void setData(UserCenterData data) {
        this.data = data;
    }

    public UserCenterData getData() {
        return this.data;
    }

    protected UserCenterObject(Parcel in) {
        errCode = in.readString();
        errMsg = in.readString();
        // readParcelable needs a class loader that can find UserCenterData, and a null written for
        // data reads back as null.
        data = in.readParcelable(UserCenterData.class.getClassLoader());
    }

    public static final Creator<UserCenterObject> CREATOR = new Creator<UserCenterObject>() {
        @Override
        public UserCenterObject createFromParcel(Parcel in) {
            return new UserCenterObject(in);
        }

        @Override
        public UserCenterObject[] newArray(int size) {
            return new UserCenterObject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(errCode);
        dest.writeString(errMsg);
        // Writes the nested object together with its class name so readParcelable can locate its
        // CREATOR.
        dest.writeParcelable(data, flags);
    }
}
