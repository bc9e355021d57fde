/*
 * Holds one phone entry: score, rec, dict and type strings plus two float values, prob_rec and
 * prob_dict, each paired with a plain setter and getter.
 */
package cn.talsatec.cookie_class_android.bean_object.mdd;

public class Phones {
    private String score;
    private String rec;
    /**
     * The float fields default to 0.0f when never set, while the String fields default to null.
     */
    private float prob_rec;
    private String dict;
    private String type;
    private float prob_dict;

    public void setScore(String score) {
        this.score = score;
    }

    public String getScore() {
        return this.score;
    }

    public void setRec(String rec) {
        this.rec = rec;
    }

    public String getRec() {
        return this.rec;
    }

    public void setProb_rec(float prob_rec) {
        this.prob_rec = prob_rec;
    }

    public float getProb_rec() {
        return this.prob_rec;
    }

    public void setDict(String dict) {
        this.dict = dict;
    }

    public String getDict() {
        return this.dict;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public void setProb_dict(float prob_dict) {
        this.prob_dict = prob_dict;
    }

    public float getProb_dict() {
        return this.prob_dict;
    }
}
