/*
 * Holds one completed lesson: a schedule id, the date and time as separate strings, the lesson and
 * group names, a total score, a cover image URL and a survey flag. It is a plain getter-and-setter
 * container with no logic.
 */
package cn.talsatec.english.model.personCenter;

public class FinishedLesson {

    private int     userSchId;
    /**
     * The date and time are kept as two separate Strings and are never parsed. Any sorting or
     * comparison by when the lesson happened has to parse them in the format that the source
     * supplies.
     */
    private String  scheduleDate;
    private String  scheduleTime;
    private String  lessonName;
    private String  groupName;
    /**
     * The id and the total score are primitive ints, so when they are not set they read as 0,
     * never as absent. The score has no range check.
     */
    private int     totalScore;
    private String  coverUrl;
    /**
     * This boolean defaults to false. Its getter is named getRepliedSurvey, not isRepliedSurvey,
     * so code that looks the property up by name has to use that getter name.
     */
    private boolean repliedSurvey;

    public void setUserSchId(int userSchId) {
        this.userSchId = userSchId;
    }

    public int getUserSchId() {
        return userSchId;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleTime(String scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    public String getScheduleTime() {
        return scheduleTime;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public String getLessonName() {
        return lessonName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setRepliedSurvey(boolean repliedSurvey) {
        this.repliedSurvey = repliedSurvey;
    }

    public boolean getRepliedSurvey() {
        return repliedSurvey;
    }

}
