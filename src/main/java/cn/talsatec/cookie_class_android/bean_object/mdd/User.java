/*
 * Holds four string fields of a scoring result (english level, accent type, feedback type and user
 * id), each with a plain setter and getter; no value is checked, so null or empty strings are kept
 * as given.
 */
package cn.talsatec.cookie_class_android.bean_object.mdd;

public class User {
    private String english_level;
    private String accent_type;
    private String feed_back_type;
    private String user_id;

    public void setEnglish_level(String english_level) {
        this.english_level = english_level;
    }

    public String getEnglish_level() {
        return this.english_level;
    }

    public void setAccent_type(String accent_type) {
        this.accent_type = accent_type;
    }

    public String getAccent_type() {
        return this.accent_type;
    }

    public void setFeed_back_type(String feed_back_type) {
        this.feed_back_type = feed_back_type;
    }

    public String getFeed_back_type() {
        return this.feed_back_type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_id() {
        return this.user_id;
    }
}
