/*
 * Parcelable holder for one word card group: its id, name, picture url and sequence number. The
 * Parcel constructor reads int, string, string, int in the order writeToParcel writes them, and
 * that order must stay in step on both sides because a Parcel is read by position.
 */
package cn.talsatec.english.model.wordCard;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * WordCard category实体
 */

public class WordCardGroupData implements Parcelable {


    /**
     * groupId : 1
     * groupName : 人文
     * groupPicUrl : https://www.baidu.com
     * groupSeq : 1
     */

    private int groupId;
    private String groupName;
    private String groupPicUrl;
    private int groupSeq;

    protected WordCardGroupData(Parcel in) {
        groupId = in.readInt();
        groupName = in.readString();
        groupPicUrl = in.readString();
        groupSeq = in.readInt();
    }

    /**
     * Required by Parcelable, and also used by WordCardGroupObject to rebuild each element of its
     * list.
     */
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
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // groupId goes first; swapping it with groupSeq here alone would silently swap the two
        // values on read.
        dest.writeInt(groupId);
        dest.writeString(groupName);
        dest.writeString(groupPicUrl);
        dest.writeInt(groupSeq);
    }
}
