/*
 * Mutable holder for the score reply to an upload, keeping the score as text and the star count as
 * an int.
 */
package cn.talsatec.english.model.webSocket;

/**
 * Mdd上传评测应答的对象
 */

public class MddUploadResponseData {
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

    @Override
    public String toString() {
        // The star label has no colon, so score 85 and 3 stars print as mddScore:85  mddStar3.
        return "mddScore:" + mddScore +"  mddStar" + mddStar;
    }
}
