/*
 * One saved work in a user's picture list: its cover URL, its lesson name, its creation date and
 * time as separate strings, and its numeric work id.
 */
package cn.talsatec.english.model.personCenter;

public class UserPictureListData {

    private String coverUrl;
    private String lessonName;
    private String createDate;
    private String createTime;
    private int workId;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getLessonName() {
        return lessonName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getWorkId() {
        return workId;
    }
}
