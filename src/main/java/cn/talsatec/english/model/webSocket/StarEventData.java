/*
 * Mutable holder for a score as text and a star count, the same two fields as
 * MddUploadResponseData but without a toString, so it prints in the default object form.
 */
package cn.talsatec.english.model.webSocket;

public class StarEventData {

    /**
     * mddScore : 85
     * mddStar : 3
     */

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
