/*
 * Wraps an error code, an error message and a list of WordCardData, and implements Parcelable:
 * writeToParcel writes both strings and then the list with writeTypedList, and the Parcel
 * constructor reads them back in that order, rebuilding each card with WordCardData.CREATOR.
 * Accessors store and return the fields directly.
 */
package cn.talsatec.cookie_class_android.bean_object.word_card;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 字卡信息
 */
public class WordCardObject implements Parcelable {
    private String errCode;
    private String errMsg;
    private List<WordCardData> data;

    protected WordCardObject(Parcel in) {
        errCode = in.readString();
        errMsg = in.readString();
        // Each element is read by WordCardData's Parcel constructor, so the card layout there must
        // match what its writeToParcel wrote.
        data = in.createTypedArrayList(WordCardData.CREATOR);
    }

    public static final Creator<WordCardObject> CREATOR = new Creator<WordCardObject>() {
        @Override
        public WordCardObject createFromParcel(Parcel in) {
            return new WordCardObject(in);
        }

        @Override
        public WordCardObject[] newArray(int size) {
            return new WordCardObject[size];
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

    public void setData(List<WordCardData> data) {
        this.data = data;
    }

    /**
     * Returns the held list itself, so edits through it change this object's data.
     */
    public List<WordCardData> getData() {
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
