/*
 * Carries seven values for a card, five strings and two ints, and implements Parcelable so an
 * instance can be written into and rebuilt from an Android Parcel. writeToParcel writes the fields
 * in a fixed order and the Parcel constructor reads them back in that same order; the CREATOR
 * field is what Parcel-based code uses to call that constructor. Setters and getters touch the
 * fields directly.
 */
package cn.talsatec.cookie_class_android.bean_object.word_card;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 字卡信息
 */
public class WordCardData implements Parcelable{
    private String picUrl;
    private int picSeq;
    private int mddId;
    private String mddContent;
    private String mddStandardUrl;
    private String picContent;
    private String cardUuid;

    /**
     * Reads must mirror writeToParcel exactly: adding, removing or reordering a field in only one
     * of the two makes every later read take the wrong data. This is the only declared
     * constructor, so the class has no no-argument constructor.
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

    @Override
    public int describeContents() {
        // 0 declares that the written data holds no special objects such as file descriptors.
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
