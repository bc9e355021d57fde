/*
 * Wraps a response made of an error code, a message and a list of EnglishLevelData, and implements
 * Parcelable so it can pass through a Parcel. The parcel form carries only errCode and errMsg, in
 * that order, so an object rebuilt through CREATOR has a null data list.
 */
package cn.talsatec.cookie_class_android.bean_object.person_center;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class EnglishLevelObject implements Parcelable {
    private String errCode;

    private String errMsg;

    private List<EnglishLevelData> data;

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

    public void setData(List<EnglishLevelData> data) {
        this.data = data;
    }

    public List<EnglishLevelData> getData() {
        return this.data;
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them, so the two methods must
     * change together.
     */
    protected EnglishLevelObject(Parcel in) {
        errCode = in.readString();
        errMsg = in.readString();
    }

    /**
     * Required by Parcelable; newArray returns an array of the given size filled with nulls.
     */
    public static final Creator<EnglishLevelObject> CREATOR = new Creator<EnglishLevelObject>() {
        @Override
        public EnglishLevelObject createFromParcel(Parcel in) {
            return new EnglishLevelObject(in);
        }

        @Override
        public EnglishLevelObject[] newArray(int size) {
            return new EnglishLevelObject[size];
        }
    };

    /**
     * Returns 0, declaring no special objects such as file descriptors in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(errCode);
        dest.writeString(errMsg);
    }
}
