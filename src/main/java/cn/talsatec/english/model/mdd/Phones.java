/*
 * Holds one scored unit as text fields plus two float values, with getters and setters that do no
 * conversion or checking. The values come in two pairs, rec with prob_rec and dict with prob_dict,
 * and each pair is set separately, so nothing keeps the two members of a pair in step.
 */
package cn.talsatec.english.model.mdd;

public class Phones {

    private String score;
    private String rec;
    /**
     * Primitive floats default to 0.0f, so an unset value reads back as zero, never as missing.
     * Score, by contrast, is a String that stays null until it is set.
     */
    private float  prob_rec;
    private String dict;
    private String type;
    private float prob_dict;

    public void setScore(String score) {
        this.score = score;
    }
    public String getScore() {
        return score;
    }

    public void setRec(String rec) {
        this.rec = rec;
    }
    public String getRec() {
        return rec;
    }

    public void setProb_rec(float prob_rec) {
        this.prob_rec = prob_rec;
    }
    public float getProb_rec() {
        return prob_rec;
    }

    public void setDict(String dict) {
        this.dict = dict;
    }
    public String getDict() {
        return dict;
    }

    public void setType(String type) {
        this.type = type;
    }
    public String getType() {
        return type;
    }

    public void setProb_dict(float prob_dict) {
        this.prob_dict = prob_dict;
    }
    public float getProb_dict() {
        return prob_dict;
    }

}
