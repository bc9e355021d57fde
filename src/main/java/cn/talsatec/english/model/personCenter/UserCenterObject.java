/*
 * Wraps a response made of an error code, an error message and a UserCenterData, and implements
 * Parcelable so the whole response can go through an Android Parcel. writeToParcel writes the two
 * Strings and then nests the data object. The Parcel constructor reads them back in the same
 * order, and UserCenterData rebuilds itself through its own CREATOR.
 */
package cn.talsatec.english.model.personCenter;

import android.os.Parcel;
import android.os.Parcelable;

public class UserCenterObject implements Parcelable {

    private String errCode;
    private String errMsg;
    private UserCenterData data;

    protected UserCenterObject(Parcel in) {
        errCode = in.readString();
        errMsg = in.readString();
        // readParcelable needs UserCenterData's class loader to find its CREATOR. It returns null
        // when the writer wrote null, so a missing data object comes back as null, not as an empty
        // object.
        data = in.readParcelable(UserCenterData.class.getClassLoader());
    }

    /**
     * Android looks up this field by name when it unparcels the object. newArray only allocates
     * the array, and its slots start as null.
     */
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

    public void setData(UserCenterData data) {
        this.data = data;
    }

    public UserCenterData getData() {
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
        // writeParcelable records the class name and then lets UserCenterData write its own
        // fields. The flags are passed through unchanged. This must stay after the two Strings to
        // match the constructor's read order.
        dest.writeParcelable(data, flags);
    }
}
