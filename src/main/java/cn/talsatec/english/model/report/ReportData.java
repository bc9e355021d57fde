/*
 * Collects one report's values (strings, many int counters and two lists of GameScores and
 * RepeatScores) and moves them through an Android Parcel while nested inside ReportObject.
 * writeToParcel and the Parcel constructor handle all twenty fields in one fixed sequence. The
 * lists are passed element by element to GameScores.CREATOR and RepeatScores.CREATOR, so those
 * classes' parcel layouts form part of this one. Setters and getters only store and return fields,
 * and the lists are held by reference, not copied.
 */
package cn.talsatec.english.model.report;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReportData implements Parcelable {
    private String avatar;
    private int userSchId;
    private int lessonId;
    private String learnDate;
    private String chName;
    private String enName;
    private int hearts;
    private String beatMsg;
    private String remark;
    private int level;
    private int totalWords;
    private int learnedWords;
    private int lessonWords;
    private int speakCount;
    private int cookiesReward;
    private String learnedContent;
    private int listening;
    /**
     * Written with writeTypedList and rebuilt with createTypedArrayList. A null list comes back as
     * null, and an empty list comes back as an empty ArrayList.
     */
    private List<GameScores> gameScores;
    private int speaking;
    private List<RepeatScores> repeatScores;

    /**
     * Only a field's position ties a value to it, so reads follow writeToParcel exactly. For
     * example, listening is the 17th item and gameScores the 18th, so inserting a new field before
     * them shifts every later read.
     */
    protected ReportData(Parcel in) {
        avatar = in.readString();
        userSchId = in.readInt();
        lessonId = in.readInt();
        learnDate = in.readString();
        chName = in.readString();
        enName = in.readString();
        hearts = in.readInt();
        beatMsg = in.readString();
        remark = in.readString();
        level = in.readInt();
        totalWords = in.readInt();
        learnedWords = in.readInt();
        lessonWords = in.readInt();
        speakCount = in.readInt();
        cookiesReward = in.readInt();
        learnedContent = in.readString();
        listening = in.readInt();
        // createTypedArrayList reads the element count and then calls GameScores.CREATOR once per
        // element. A count of -1, written for a null list, gives null here rather than an empty
        // list.
        gameScores = in.createTypedArrayList(GameScores.CREATOR);
        speaking = in.readInt();
        // The speaking int sits between the two lists, so it can only be read after the whole
        // GameScores list has been consumed.
        repeatScores = in.createTypedArrayList(RepeatScores.CREATOR);
    }

    public static final Creator<ReportData> CREATOR = new Creator<ReportData>() {
        @Override
        public ReportData createFromParcel(Parcel in) {
            return new ReportData(in);
        }

        @Override
        public ReportData[] newArray(int size) {
            return new ReportData[size];
        }
    };

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setUserSchId(int userSchId) {
        this.userSchId = userSchId;
    }

    public int getUserSchId() {
        return userSchId;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public int getLessonId() {
        return lessonId;
    }

    public void setLearnDate(String learnDate) {
        this.learnDate = learnDate;
    }

    public String getLearnDate() {
        return learnDate;
    }

    public void setChName(String chName) {
        this.chName = chName;
    }

    public String getChName() {
        return chName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getEnName() {
        return enName;
    }

    public void setHearts(int hearts) {
        this.hearts = hearts;
    }

    public int getHearts() {
        return hearts;
    }

    public void setBeatMsg(String beatMsg) {
        this.beatMsg = beatMsg;
    }

    public String getBeatMsg() {
        return beatMsg;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public void setTotalWords(int totalWords) {
        this.totalWords = totalWords;
    }

    public int getTotalWords() {
        return totalWords;
    }

    public void setLearnedWords(int learnedWords) {
        this.learnedWords = learnedWords;
    }

    public int getLearnedWords() {
        return learnedWords;
    }

    public void setLessonWords(int lessonWords) {
        this.lessonWords = lessonWords;
    }

    public int getLessonWords() {
        return lessonWords;
    }

    public void setSpeakCount(int speakCount) {
        this.speakCount = speakCount;
    }

    public int getSpeakCount() {
        return speakCount;
    }

    public void setCookiesReward(int cookiesReward) {
        this.cookiesReward = cookiesReward;
    }

    public int getCookiesReward() {
        return cookiesReward;
    }

    public void setLearnedContent(String learnedContent) {
        this.learnedContent = learnedContent;
    }

    public String getLearnedContent() {
        return learnedContent;
    }

    public void setListening(int listening) {
        this.listening = listening;
    }

    public int getListening() {
        return listening;
    }

    /**
     * Stores the caller's list itself. Later changes the caller makes to that list show up in this
     * object and in what writeToParcel writes.
     */
    public void setGameScores(List<GameScores> gameScores) {
        this.gameScores = gameScores;
    }

    public List<GameScores> getGameScores() {
        return gameScores;
    }

    public void setSpeaking(int speaking) {
        this.speaking = speaking;
    }

    public int getSpeaking() {
        return speaking;
    }

    public void setRepeatScores(List<RepeatScores> repeatScores) {
        this.repeatScores = repeatScores;
    }

    public List<RepeatScores> getRepeatScores() {
        return repeatScores;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatar);
        dest.writeInt(userSchId);
        dest.writeInt(lessonId);
        dest.writeString(learnDate);
        dest.writeString(chName);
        dest.writeString(enName);
        dest.writeInt(hearts);
        dest.writeString(beatMsg);
        dest.writeString(remark);
        dest.writeInt(level);
        dest.writeInt(totalWords);
        dest.writeInt(learnedWords);
        dest.writeInt(lessonWords);
        dest.writeInt(speakCount);
        dest.writeInt(cookiesReward);
        dest.writeString(learnedContent);
        dest.writeInt(listening);
        // writeTypedList writes the size and then each element through GameScores.writeToParcel. A
        // null element is written as a 0 marker, which createTypedArrayList turns back into null.
        dest.writeTypedList(gameScores);
        dest.writeInt(speaking);
        dest.writeTypedList(repeatScores);

    }
}
