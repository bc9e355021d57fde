/*
 * Groups one complete scoring result: an error code and message, an overall score, a Detail_score,
 * a list of Words, a User and an Utter_info. It is a plain container. Each setter stores the
 * reference it is given and each getter returns that same reference, so nested objects and the
 * word list are shared, not copied. Nothing is filled in automatically, so each object field is
 * null until its setter runs.
 */
package cn.talsatec.english.model.mdd;

import java.util.List;

public class MddObject {

    /**
     * A primitive int defaults to 0, so a result whose code was never set cannot be told apart
     * from one whose code was set to 0.
     */
    private int err_code;
    private String err_info;
    private String score;
    private Detail_score detail_score;
    /**
     * The list is held by reference, so adding to or removing from it through getWords changes
     * what this object holds. Each Words entry in turn holds its own list of Syllables.
     */
    private List<Words> words;
    private User user;
    private Utter_info utter_info;

    public void setErr_code(int err_code) {
        this.err_code = err_code;
    }
    public int getErr_code() {
        return err_code;
    }

    public void setErr_info(String err_info) {
        this.err_info = err_info;
    }
    public String getErr_info() {
        return err_info;
    }

    public void setScore(String score) {
        this.score = score;
    }
    public String getScore() {
        return score;
    }

    public void setDetail_score(Detail_score detail_score) {
        this.detail_score = detail_score;
    }
    public Detail_score getDetail_score() {
        return detail_score;
    }

    public void setWords(List<Words> words) {
        this.words = words;
    }
    public List<Words> getWords() {
        return words;
    }

    public void setUser(User user) {
        this.user = user;
    }
    public User getUser() {
        return user;
    }

    public void setUtter_info(Utter_info utter_info) {
        this.utter_info = utter_info;
    }
    public Utter_info getUtter_info() {
        return utter_info;
    }
}
