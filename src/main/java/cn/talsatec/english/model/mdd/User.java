/*
 * Holds four String settings, user_id, accent_type, english_level and feed_back_type, with
 * matching getters and setters and no checks. MddObject carries one of these. A value that was
 * never set reads back as null.
 */
package cn.talsatec.english.model.mdd;

public class User {

    /**
     * The setters run no validation or trimming, so whatever text is stored, including an empty
     * string, is returned exactly as it was given.
     */
    private String user_id;
    private String accent_type;
    private String english_level;
    private String feed_back_type;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
    public String getUser_id() {
        return user_id;
    }

    public void setAccent_type(String accent_type) {
        this.accent_type = accent_type;
    }
    public String getAccent_type() {
        return accent_type;
    }

    public void setFeed_back_type(String feed_back_type) {
        this.feed_back_type = feed_back_type;
    }
    public String getFeed_back_type() {
        return feed_back_type;
    }

    public void setEnglish_level(String english_level) {
        this.english_level = english_level;
    }
    public String getEnglish_level() {
        return english_level;
    }

}
