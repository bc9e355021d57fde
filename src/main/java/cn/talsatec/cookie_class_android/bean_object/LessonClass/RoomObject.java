package cn.talsatec.cookie_class_android.bean_object.LessonClass;

import android.os.Parcel;
import android.os.Parcelable;

import cn.talsatec.english.model.LessonClass.RoomData;

/**
 * 课堂 rtc 数据Bean
 */
public class RoomObject implements Parcelable {

    /**
     * The error code is kept as a String, not a number.
     */
    private String errCode;             //错误码
    private String errMsg;              //错误描述
    private RoomData data;              //数据对象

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

    public void setData(RoomData data) {
        this.data = data;
    }

    public RoomData getData() {
        return data;
    }

    /**
     * Reads the two strings and the room data in the same order writeToParcel writes them. Any
     * field added later must keep that order on both sides.
     */
    protected RoomObject(Parcel in) {
        errCode = in.readString();
        errMsg = in.readString();
        data = in.readParcelable(RoomData.class.getClassLoader());
    }

    /**
     * Parcelable needs this to rebuild instances from a parcel.
     */
    public static final Creator<RoomObject> CREATOR = new Creator<RoomObject>() {
        @Override
        public RoomObject createFromParcel(Parcel in) {
            return new RoomObject(in);
        }

        @Override
        public RoomObject[] newArray(int size) {
            return new RoomObject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor.
        dest.writeString(errCode);
        dest.writeString(errMsg);
        dest.writeParcelable(data, flags);
    }
}
