/*
 * Parcelable response wrapper holding an error code, an error message and a list of word card
 * groups. The list is written with writeTypedList, which hands each element to WordCardGroupData's
 * own writeToParcel, and read back with createTypedArrayList and WordCardGroupData.CREATOR, so the
 * nested class's field order matters here too.
 */
package cn.talsatec.english.model.wordCard;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Word Card Category相应实体
 */

public class WordCardGroupObject implements Parcelable{

    /**
     * errCode : 200
     * errMsg : 200000
     * data : [{"groupId":1,"groupName":"人文","groupPicUrl":"https://www.baidu.com","groupSeq":1},{"groupId":2,"groupName":"旅游趣","groupPicUrl":"https://www.baidu.com","groupSeq":2},{"groupId":3,"groupName":"日常生活","groupPicUrl":"https://www.baidu.com","groupSeq":3}]
     */

    private String errCode;
    private String errMsg;
    private List<WordCardGroupData> data;

    protected WordCardGroupObject(Parcel in) {
        errCode = in.readString();
        errMsg = in.readString();
        // A null list written by writeTypedList reads back as null rather than as an empty list,
        // so getData may return null.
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
