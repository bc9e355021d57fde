/*
 * Parcelable holder for one word card, so it can be passed between Android components as well as
 * read through getters and setters. The Parcel constructor and writeToParcel must handle the seven
 * fields in exactly the same order, strings and ints alike, because a Parcel is read by position;
 * adding, removing or reordering a field on one side without the other shifts every later value.
 */
package cn.talsatec.english.model.wordCard;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 单词卡单元
 */
public class WordCardData implements Parcelable {


    /**
     * picUrl : https://www.baidu.com
     * picSeq : 43
     * mddId : 43
     * mddContent : "communing"
     * mddStandardUrl : https://www.baidu.com
     * picContent : 543#333;
     * cardUuid : sdf343#43
     */

    private String picUrl;
    private int picSeq;
    private int mddId;
    private String mddContent;
    private String mddStandardUrl;
    private String picContent;
    private String cardUuid;

    /**
     * The only constructor takes a Parcel, so outside this package and its subclasses new
     * instances come only through CREATOR; a null string written by writeString reads back as
     * null.
     */
    protected WordCardData(Parcel in) {
        picUrl = in.readString();
        picSeq = in.readInt();
        mddId = in.readInt();
        mddContent = in.readString();
        mddStandardUrl = in.readString();
        picContent = in.readString();
        cardUuid = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances, and
     * WordCardObject passes it to createTypedArrayList for its list.
     */
    public static final Creator<WordCardData> CREATOR = new Creator<WordCardData>() {
        @Override
        public WordCardData createFromParcel(Parcel in) {
            return new WordCardData(in);
        }

        @Override
        public WordCardData[] newArray(int size) {
            return new WordCardData[size];
        }
    };

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicSeq(int picSeq) {
        this.picSeq = picSeq;
    }

    public int getPicSeq() {
        return picSeq;
    }

    public void setMddId(int mddId) {
        this.mddId = mddId;
    }

    public int getMddId() {
        return mddId;
    }

    public void setMddContent(String mddContent) {
        this.mddContent = mddContent;
    }

    public String getMddContent() {
        return mddContent;
    }

    public void setMddStandardUrl(String mddStandardUrl) {
        this.mddStandardUrl = mddStandardUrl;
    }

    public String getMddStandardUrl() {
        return mddStandardUrl;
    }

    public void setPicContent(String picContent) {
        this.picContent = picContent;
    }

    public String getPicContent() {
        return picContent;
    }

    public void setCardUuid(String cardUuid) {
        this.cardUuid = cardUuid;
    }

    public String getCardUuid() {
        return cardUuid;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(picUrl);
        dest.writeInt(picSeq);
        dest.writeInt(mddId);
        dest.writeString(mddContent);
        dest.writeString(mddStandardUrl);
        dest.writeString(picContent);
        dest.writeString(cardUuid);
    }
}
