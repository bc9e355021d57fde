/*
 * Parcelable response wrapper holding an error code, an error message and a list of word cards,
 * with the same layout as WordCardGroupObject. Fields are written and read in the order errCode,
 * errMsg, data. The list elements are parcelled by WordCardData itself, so any change to that
 * class's field order must be kept consistent on both of its sides.
 */
package cn.talsatec.english.model.wordCard;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 单词卡对象相应
 */

public class WordCardObject implements Parcelable {

    /**
     * errCode : 200
     * errMsg : 200000
     * data : [{"picUrl":"https://www.baidu.com","picSeq":1,"mddId":1,"mddContent":"communing","mddStandardUrl":"https://www.baidu.com","picContent":"data","cardUuid":"3#432"},{"picUrl":"https://www.baidu.com","picSeq":2,"mddId":2,"mddContent":"friendliness","mddStandardUrl":"https://www.baidu.com","picContent":"data","cardUuid":"4#433"},{"picUrl":"https://www.baidu.com","picSeq":3,"mddId":3,"mddContent":"discretion","mddStandardUrl":"https://www.baidu.com","picContent":"data","cardUuid":"5#434"}]
     */

    private String errCode;
    private String errMsg;
    private List<WordCardData> data;

    protected WordCardObject(Parcel in) {
        errCode = in.readString();
        errMsg = in.readString();
        // createTypedArrayList builds a new ArrayList from WordCardData.CREATOR and returns null
        // when null was written.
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
        // The list is stored as passed, not copied, so later changes by the caller show through
        // getData.
        this.data = data;
    }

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
