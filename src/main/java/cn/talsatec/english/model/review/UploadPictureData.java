/*
 * Holds a single int workId with a plain setter and getter.
 */
package cn.talsatec.english.model.review;

public class UploadPictureData {
    private int workId;

    public void setWorkId(int workId) {
        this.workId = workId;
    }

    public int getWorkId() {
        return workId;
    }
}
