/*
 * Pairs a link string with an image string and implements Serializable, so an instance can pass
 * through Java serialization.
 */
package cn.talsatec.english.model.advertisement;

import java.io.Serializable;

public class Advertisement implements Serializable {

    private String advUrl ;

    private String advImg ;

    public void setAdvUrl(String advUrl) {
        this.advUrl = advUrl;
    }

    public String getAdvUrl() {
        return advUrl;
    }

    public void setAdvImg(String advImg) {
        this.advImg = advImg;
    }

    public String getAdvImg() {
        return advImg;
    }
}
