/*
 * Carries a score as a string and a star count as an int; the score isn't parsed, so any text, or
 * null if never set, comes back unchanged.
 */
package cn.talsatec.cookie_class_android.bean_object.web_socket;

/**
 * 跟读数据响应
 */
public class MddUploadResponseData {
    private String mddScore;
    private int mddStar;

    public void setMddScore(String mddScore) {
        this.mddScore = mddScore;
    }

    public String getMddScore() {
        return mddScore;
    }

    public void setMddStar(int mddStar) {
        this.mddStar = mddStar;
    }

    public int getMddStar() {
        return mddStar;
    }
}
