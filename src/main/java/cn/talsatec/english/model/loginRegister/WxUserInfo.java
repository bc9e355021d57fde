/*
 * Serializable pair of openid and nickname; only openid has a setter, so nickname cannot be
 * changed through this class.
 */
package cn.talsatec.english.model.loginRegister;

import java.io.Serializable;

public class WxUserInfo implements Serializable {

    private String openid;
    private String nickname;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
