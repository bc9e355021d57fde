/*
 * Read-only share details: invite URL, title, description and cover; with no setters here, unset
 * fields read as null.
 */
package cn.talsatec.english.model.advertisement;

public class ShareInfo {

    private String inviteUrl;
    private String title;
    private String desc;
    private String cover;

    public String getInviteUrl() {
        return inviteUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getCover() {
        return cover;
    }
}
