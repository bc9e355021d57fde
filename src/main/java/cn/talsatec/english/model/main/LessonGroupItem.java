/*
 * Carries one lesson group's summary (counts, descriptions, cover, the current lesson and an open
 * flag) between components as a Parcelable. writeToParcel flattens the fourteen fields in a fixed
 * order, and CREATOR hands the Parcel to the constructor, which reads them back in that same
 * order. Parcel stores no field names, so the write list and the read list must always change
 * together. The setters let a receiver adjust fields after the object is rebuilt.
 */
package cn.talsatec.english.model.main;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Summary of one lesson group, sent through a Parcel. The only constructor is protected and takes
 * a Parcel.
 */
public class LessonGroupItem implements Parcelable{
    private int id;
    private String name;
    private int level;
    private String targetAge;
    private int lessonCount;
    private int wordCount;
    private String totalDesc;
    private List<String> detailDesc;
    private String cover;
    /**
     * curLessonId, curNumberName and curLessonName are separate fields. Nothing here keeps them
     * consistent with each other.
     */
    private int curLessonId;
    private String curNumberName;
    private String curLessonName;
    private boolean open;
    private String shortDesc;

    public void setId(int id) {
        this.id = id;
    }
    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    public void setLevel(int level) {
        this.level = level;
    }
    public int getLevel() {
        return level;
    }

    public void setTargetAge(String targetAge) {
        this.targetAge = targetAge;
    }
    public String getTargetAge() {
        return targetAge;
    }

    /**
     * There is no range check: any int, negative included, is stored and parceled as given.
     */
    public void setLessonCount(int lessonCount) {
        this.lessonCount = lessonCount;
    }
    public int getLessonCount() {
        return lessonCount;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }
    public int getWordCount() {
        return wordCount;
    }

    public void setTotalDesc(String totalDesc) {
        this.totalDesc = totalDesc;
    }
    public String getTotalDesc() {
        return totalDesc;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show up
     * here and in the next writeToParcel.
     */
    public void setDetailDesc(List<String> detailDesc) {
        this.detailDesc = detailDesc;
    }
    public List<String> getDetailDesc() {
        return detailDesc;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
    public String getCover() {
        return cover;
    }

    public void setCurLessonId(int curLessonId) {
        this.curLessonId = curLessonId;
    }
    public int getCurLessonId() {
        return curLessonId;
    }

    public void setCurNumberName(String curNumberName) {
        this.curNumberName = curNumberName;
    }
    public String getCurNumberName() {
        return curNumberName;
    }

    public void setCurLessonName(String curLessonName) {
        this.curLessonName = curLessonName;
    }
    public String getCurLessonName() {
        return curLessonName;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
    public boolean getOpen() {
        return open;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }
    public String getShortDesc() {
        return shortDesc;
    }

    // 重写在Parcelable当中未能实现的方法
    @Override
    public int describeContents() {
        // 0 says none of the written fields is a file descriptor, which holds because only ints,
        // Strings, a String list and a byte are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // To add a field, write it here and read it at the same position in the constructor; a
        // mismatch shifts every later read onto the wrong bytes.
        dest.writeInt(id);
        // writeString accepts null, and readString returns null for it.
        dest.writeString(name);
        dest.writeInt(level);
        dest.writeString(targetAge);
        dest.writeInt(lessonCount);
        dest.writeInt(wordCount);
        dest.writeString(totalDesc);
        // writeStringList pairs with createStringArrayList on read. A null list reads back as
        // null.
        dest.writeStringList(detailDesc);
        dest.writeString(cover);
        dest.writeInt(curLessonId);
        dest.writeString(curNumberName);
        dest.writeString(curLessonName);
        // open takes one byte: 1 for true, 0 for false.
        dest.writeByte((byte) (open? 1:0));
        dest.writeString(shortDesc);
    }

    /**
     * Parcel rebuilds instances through this field. Parcelable requires the name CREATOR.
     */
    public static final Parcelable.Creator<LessonGroupItem> CREATOR = new Creator<LessonGroupItem>() {
        @Override
        public LessonGroupItem createFromParcel(Parcel source) {
            // Each call reads one full group, starting at source's current position.
            return new LessonGroupItem(source);
        }
        @Override
        public LessonGroupItem[] newArray(int size) {
            // Parcel calls this to size arrays of this type; every slot starts null.
            return new LessonGroupItem[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel wrote them, from id through shortDesc.
     */
    protected LessonGroupItem(Parcel source) {
        id = source.readInt();
        name = source.readString();
        level = source.readInt();
        targetAge = source.readString();
        lessonCount = source.readInt();
        wordCount = source.readInt();
        totalDesc = source.readString();
        // A list read back is a new ArrayList, separate from the sender's list instance.
        detailDesc = source.createStringArrayList();
        cover = source.readString();
        curLessonId = source.readInt();
        curNumberName = source.readString();
        curLessonName = source.readString();
        // Any nonzero byte reads as true.
        open = source.readByte()!=0;
        shortDesc = source.readString();
    }

}
