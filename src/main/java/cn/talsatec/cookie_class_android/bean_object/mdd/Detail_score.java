/*
 * Holds four score fields (integrity, segment, fluency and overall), all as strings with plain
 * setters and getters; nothing parses or checks them, so any format, null included, passes through
 * unchanged.
 */
package cn.talsatec.cookie_class_android.bean_object.mdd;

public class Detail_score {
    private String integrity;
    private String segment;
    private String fluency;
    private String overall;

    public void setIntegrity(String integrity) {
        this.integrity = integrity;
    }

    public String getIntegrity() {
        return this.integrity;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    public String getSegment() {
        return this.segment;
    }

    public void setFluency(String fluency) {
        this.fluency = fluency;
    }

    public String getFluency() {
        return this.fluency;
    }

    public void setOverall(String overall) {
        this.overall = overall;
    }

    public String getOverall() {
        return this.overall;
    }
}
