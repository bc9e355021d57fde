package cn.talsatec.cookie_class_android.bean_object.lesson;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wrapper holding errCode, errMsg and a LessonGroupData_1 payload.
 */
public class LessonGroupObject implements Parcelable{
    private String errCode;
    private String errMsg;
    private LessonGroupData_1 data;

    /**
     * Only errCode and errMsg are read. data is not part of the parcel, so an instance rebuilt
     * here always has data null.
     */
    protected LessonGroupObject(Parcel in) {
        errCode = in.readString();
        errMsg = in.readString();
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
