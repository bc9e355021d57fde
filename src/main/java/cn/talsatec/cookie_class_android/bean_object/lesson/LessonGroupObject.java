/*
 * Carries a response envelope, an error code and message string plus an optional LessonGroupData_1
 * payload, through an Android Parcel. writeToParcel and the Parcel constructor must keep the same
 * order: errCode, errMsg, then data. The payload goes through writeValue/readValue, which record
 * its class and contents or a null marker, so a null data survives the round trip.
 */
package cn.talsatec.cookie_class_android.bean_object.lesson;

import android.os.Parcel;
import android.os.Parcelable;

public class LessonGroupObject implements Parcelable{
    private String errCode;
    private String errMsg;
    /**
     * May be null; writeValue stores a null marker for it and readValue then returns null.
     */
    private LessonGroupData_1 data;

    /**
     * Reads errCode, errMsg and data in the order written by writeToParcel.
     */
    protected LessonGroupObject(Parcel in) {
        errCode = in.readString();
        errMsg = in.readString();
        // readValue needs a class loader that can resolve the class written by writeValue; the
        // cast matches the only type writeToParcel puts in this slot.
        data = (LessonGroupData_1) in.readValue(LessonGroupData_1.class.getClassLoader());
    }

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

    public void setData(LessonGroupData_1 data) {
        this.data = data;
    }
    public LessonGroupData_1 getData() {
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
        dest.writeValue(data);
    }

    public static final Parcelable.Creator<LessonGroupObject> CREATOR = new Creator<LessonGroupObject>() {
        public LessonGroupObject createFromParcel(Parcel source) {
            return new LessonGroupObject(source);
        }

        public LessonGroupObject[] newArray(int size) {
            return new LessonGroupObject[size];
        }
    };
}
