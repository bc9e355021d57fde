/*
 * Holds one lesson group: descriptive strings, a level, learned and total lesson counters, a list
 * of achievement strings, the group's LessonDeatailItem list and an allEnabled flag. It can be
 * built empty and filled through copy or setters, or rebuilt from a Parcel. writeToParcel and the
 * Parcel constructor share one field order, and lessons are parcelled by delegating to
 * LessonDeatailItem.
 */
package cn.talsatec.english.model.main;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Group header plus its lesson list, sent through a Parcel with LessonDeatailItem as the element
 * type.
 */
public class LessonDetailList implements Parcelable{
    private String groupName;
    private int level;
    private String targetAge;
    private String groupTotalDesc;
    private List<String> groupAchievements;
    private String studyFrequency;
    private int learnedLesson;
    private int totalLesson;
    private List<LessonDeatailItem> lesson;
    private boolean allEnabled;

    /**
     * Starts with empty lists so copy can clear and refill them without creating new ones.
     */
    public LessonDetailList() {
        groupAchievements = new ArrayList<>();
        lesson = new ArrayList<>();
    }

    /**
     * Copies every field from data; the two lists are cleared and refilled in place rather than
     * replaced, so anyone holding this object's lists sees the new contents, while the elements
     * are shared: both objects then point at the same LessonDeatailItem instances. A null list on
     * either side makes clear or addAll throw NullPointerException.
     */
    public void copy(LessonDetailList data){
        groupName = data.groupName;
        level= data.level;
        targetAge= data.targetAge;
        groupTotalDesc= data.groupTotalDesc;
        groupAchievements.clear();
        groupAchievements.addAll(data.groupAchievements);
        studyFrequency= data.studyFrequency;
        learnedLesson= data.learnedLesson;
        totalLesson= data.totalLesson;
        lesson.clear();
        lesson.addAll(data.lesson);
        allEnabled= data.allEnabled;
    }

    /**
     * Unlike the no-argument constructor, the lists come from createStringArrayList and
     * createTypedArrayList, which return null when a null list was written, so both can be null
     * after unparcelling.
     */
    protected LessonDetailList(Parcel in) {
        groupName = in.readString();
        level = in.readInt();
        targetAge = in.readString();
        groupTotalDesc = in.readString();
        groupAchievements = in.createStringArrayList();
        studyFrequency = in.readString();
        learnedLesson = in.readInt();
        totalLesson = in.readInt();
        lesson = in.createTypedArrayList(LessonDeatailItem.CREATOR);
        allEnabled = in.readByte() != 0;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
    public String getGroupName() {
        return groupName;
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

    public void setGroupTotalDesc(String groupTotalDesc) {
        this.groupTotalDesc = groupTotalDesc;
    }
    public String getGroupTotalDesc() {
        return groupTotalDesc;
    }

    /**
     * Replaces the list reference itself, unlike copy, which keeps the existing list and refills
     * it.
     */
    public void setGroupAchievements(List<String> groupAchievements) {
        this.groupAchievements = groupAchievements;
    }
    public List<String> getGroupAchievements() {
        return groupAchievements;
    }

    public void setStudyFrequency(String studyFrequency) {
        this.studyFrequency = studyFrequency;
    }
    public String getStudyFrequency() {
        return studyFrequency;
    }

    public void setLearnedLesson(int learnedLesson) {
        this.learnedLesson = learnedLesson;
    }
    public int getLearnedLesson() {
        return learnedLesson;
    }

    public void setTotalLesson(int totalLesson) {
        this.totalLesson = totalLesson;
    }
    public int getTotalLesson() {
        return totalLesson;
    }

    public void setLesson(List<LessonDeatailItem> lesson) {
        this.lesson = lesson;
    }
    public List<LessonDeatailItem> getLesson() {
        return lesson;
    }

    public void setAllEnabled(boolean allEnabled) {
        this.allEnabled = allEnabled;
    }
    public boolean getAllEnabled() {
        return allEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupName);
        dest.writeInt(level);
        dest.writeString(targetAge);
        dest.writeString(groupTotalDesc);
        // writeStringList writes a count, or -1 for null, then each string, which
        // createStringArrayList reads back in the constructor.
        dest.writeStringList(groupAchievements);
        dest.writeString(studyFrequency);
        dest.writeInt(learnedLesson);
        dest.writeInt(totalLesson);
        // Each lesson is written through LessonDeatailItem.writeToParcel.
        dest.writeTypedList(lesson);
        // allEnabled travels as byte 1 or 0 and is read back as true for any non-zero byte.
        dest.writeByte((byte) (allEnabled ? 1 : 0));
    }

    /**
     * Android finds this static field by name when unparcelling; it only delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<LessonDetailList> CREATOR = new Creator<LessonDetailList>() {
        public LessonDetailList createFromParcel(Parcel source) {
            return new LessonDetailList(source);
        }

        public LessonDetailList[] newArray(int size) {
            return new LessonDetailList[size];
        }
    };
}
