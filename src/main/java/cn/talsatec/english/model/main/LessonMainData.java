/*
 * Plain holder for one lesson's main-page data: group fields, lesson names and texts, a level,
 * four int fields each with a String field of matching name ending in Msg, and a guess int. Unlike
 * the other model classes here it does not implement Parcelable, so it cannot be written to a
 * Parcel directly. No constructor is declared, so the implicit one leaves every int at 0 and every
 * String null until a setter runs.
 */
package cn.talsatec.english.model.main;

public class LessonMainData {
    private int id;
    /**
     * Stored independently of id; nothing in this class checks or links the two values.
     */
    private int groupId;
    private String groupName;
    private String groupDesc;
    private String studyFrequency;
    private String numberName;
    private String name;
    private String chName;
    private String enName;
    /**
     * level is an int while duration is kept as a String; no method here parses, converts or
     * bounds either one.
     */
    private int level;
    private String duration;
    private String detail;
    private String coverUrl;
    /**
     * preview, learn, report and review are plain ints with no range check, and each is set
     * separately from its matching Msg string, so the two can disagree.
     */
    private int preview;
    private int learn;
    private int report;
    private int review;
    private String previewMsg;
    private String learnMsg;
    private String reportMsg;
    private String reviewMsg;
    /**
     * Like the other int fields, guess is 0 until setGuess is called.
     */
    private int guess;

    public void setId(int id) {
        this.id = id;
    }
    public int getId() {
        return id;
    }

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

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }
    public String getGroupDesc() {
        return groupDesc;
    }

    public void setStudyFrequency(String studyFrequency) {
        this.studyFrequency = studyFrequency;
    }
    public String getStudyFrequency() {
        return studyFrequency;
    }

    public void setNumberName(String numberName) {
        this.numberName = numberName;
    }
    public String getNumberName() {
        return numberName;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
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

    public void setLevel(int level) {
        this.level = level;
    }
    public int getLevel() {
        return level;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
    public String getDetail() {
        return detail;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
    public String getCoverUrl() {
        return coverUrl;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
    public String getDuration() {
        return duration;
    }

    public void setPreview(int preview) {
        this.preview = preview;
    }
    public int getPreview() {
        return preview;
    }

    public void setLearn(int learn) {
        this.learn = learn;
    }
    public int getLearn() {
        return learn;
    }

    public void setReport(int report) {
        this.report = report;
    }
    public int getReport() {
        return report;
    }

    public void setReview(int review) {
        this.review = review;
    }
    public int getReview() {
        return review;
    }

    public void setPreviewMsg(String previewMsg) {
        this.previewMsg = previewMsg;
    }
    public String getPreviewMsg() {
        return previewMsg;
    }

    public void setLearnMsg(String learnMsg) {
        this.learnMsg = learnMsg;
    }
    public String getLearnMsg() {
        return learnMsg;
    }

    public void setReportMsg(String reportMsg) {
        this.reportMsg = reportMsg;
    }
    public String getReportMsg() {
        return reportMsg;
    }

    public void setReviewMsg(String reviewMsg) {
        this.reviewMsg = reviewMsg;
    }
    public String getReviewMsg() {
        return reviewMsg;
    }

    public void setGuess(int guess) {
        this.guess = guess;
    }
    public int getGuess() {
        return guess;
    }
}
