/*
 * Wraps an error code, an error message and a list of WordCardGroupData, and implements Parcelable
 * for the whole bundle. The two strings are written first, then the list via writeTypedList, which
 * has each element write itself; reading uses createTypedArrayList with WordCardGroupData.CREATOR
 * to rebuild them.
 */
package cn.talsatec.cookie_class_android.bean_object.word_card;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 字卡组信息
 */
public class WordCardGroupObject implements Parcelable {
    private String errCode;
    private String errMsg;
    private List<WordCardGroupData> data;

    protected WordCardGroupObject(Parcel in) {
        errCode = in.readString();
        errMsg = in.readString();
        // The list must be read last, after both strings, because writeToParcel writes it last.
        data = in.createTypedArrayList(WordCardGroupData.CREATOR);
    }

    public static final Creator<WordCardGroupObject> CREATOR = new Creator<WordCardGroupObject>() {
        @Override
        public WordCardGroupObject createFromParcel(Parcel in) {
            return new WordCardGroupObject(in);
        }

        @Override
        public WordCardGroupObject[] newArray(int size) {
            return new WordCardGroupObject[size];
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

    /**
     * The list is stored by reference, not copied, so later changes the caller makes to it show up
     * through getData.
     */
    public void setData(List<WordCardGroupData> data) {
        this.data = data;
    }

    public List<WordCardGroupData> getData() {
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
        dest.writeTypedList(data);
    }
}
