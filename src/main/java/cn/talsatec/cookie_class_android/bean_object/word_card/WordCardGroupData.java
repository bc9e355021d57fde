/*
 * Holds a group id, a name, a picture URL and a sequence number, and implements Parcelable so the
 * four fields can travel through an Android Parcel. writeToParcel emits int, string, string, int,
 * and the protected constructor reads them in that same order; CREATOR calls that constructor.
 * WordCardGroupObject relies on this CREATOR to rebuild each element of its list.
 */
package cn.talsatec.cookie_class_android.bean_object.word_card;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 字卡组信息
 */
public class WordCardGroupData implements Parcelable {
    private int groupId;
    private String groupName;
    private String groupPicUrl;
    private int groupSeq;

    /**
     * Any change to the field order here must be made in writeToParcel too, or the two strings and
     * two ints come back mismatched.
     */
    protected WordCardGroupData(Parcel in) {
        groupId = in.readInt();
        groupName = in.readString();
        groupPicUrl = in.readString();
        groupSeq = in.readInt();
    }

    public static final Creator<WordCardGroupData> CREATOR = new Creator<WordCardGroupData>() {
        @Override
        public WordCardGroupData createFromParcel(Parcel in) {
            return new WordCardGroupData(in);
        }

        @Override
        public WordCardGroupData[] newArray(int size) {
            return new WordCardGroupData[size];
        }
    };

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupPicUrl(String groupPicUrl) {
        this.groupPicUrl = groupPicUrl;
    }

    public String getGroupPicUrl() {
        return groupPicUrl;
    }

    public void setGroupSeq(int groupSeq) {
        this.groupSeq = groupSeq;
    }

    public int getGroupSeq() {
        return groupSeq;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(groupId);
        dest.writeString(groupName);
        dest.writeString(groupPicUrl);
        dest.writeInt(groupSeq);
    }
}
