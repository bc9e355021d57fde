/*
 * Holds one entry of a report list: a schedule id, date and time strings, lesson and group names,
 * an int total score, a cover image URL and whether the survey was replied to. Every method is a
 * plain setter or getter, so the strings keep whatever format the source supplies.
 */
package cn.talsatec.cookie_class_android.bean_object.person_center;

public class ReportListData {

    /**
     * userSchId and totalScore are ints, so an absent value reads as 0, not null.
     */
    private int userSchId;
    private String scheduleDate;
    private String scheduleTime;
    private String lessonName;
    private String groupName;
    private int totalScore;
    private String coverUrl;
    /**
     * Defaults to false; its getter uses the getRepliedSurvey form rather than an is-prefixed
     * name.
     */
    private boolean repliedSurvey;

    public void setUserSchId(int userSchId) {
        this.userSchId = userSchId;
    }

    public int getUserSchId() {
        return this.userSchId;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public String getScheduleDate() {
        return this.scheduleDate;
    }

    public void setScheduleTime(String scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    public String getScheduleTime() {
        return this.scheduleTime;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public String getLessonName() {
        return this.lessonName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public int getTotalScore() {
        return this.totalScore;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public void setRepliedSurvey(boolean repliedSurvey) {
        this.repliedSurvey = repliedSurvey;
    }

    public boolean getRepliedSurvey() {
        return this.repliedSurvey;
    }
}
