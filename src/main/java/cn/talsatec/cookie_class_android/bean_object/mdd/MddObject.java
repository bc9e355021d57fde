/*
 * Forms the top level of a scoring result: an int error code and message, an overall score string,
 * and references to a Detail_score, a list of Words, a User and an Utter_info, so every nested
 * bean is reached through these getters. Each setter stores what it gets without copying or
 * checking, and no method relates one field to another.
 */
package cn.talsatec.cookie_class_android.bean_object.mdd;

import java.util.List;

//评分的JSON对象的第一层数据
public class MddObject {
    /**
     * This is a primitive int, so an unset code reads as 0 rather than null.
     */
    private int err_code;
    private String err_info;
    private String score;
    private Detail_score detail_score;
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

    /**
     * Stores the given list itself, so later changes made through another reference to that list
     * show up here too.
     */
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
