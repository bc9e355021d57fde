/*
 * Holds four sub-scores as plain text with getters and setters that store and return values
 * unchanged and run no checks, so a score that was never set stays null; MddObject keeps one of
 * these as its detail_score.
 */
package cn.talsatec.english.model.mdd;

public class Detail_score {

    /**
     * All four scores are Strings, not numbers, so a caller that compares or averages them has to
     * parse them first and handle text that is not a number.
     */
    private String fluency;
    private String integrity;
    private String overall;
    private String segment;

    public void setIntegrity(String integrity) {
        this.integrity = integrity;
    }
    public String getIntegrity() {
        return integrity;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }
    public String getSegment() {
        return segment;
    }

    public void setFluency(String fluency) {
        this.fluency = fluency;
    }
    public String getFluency() {
        return fluency;
    }

    public void setOverall(String overall) {
        this.overall = overall;
    }
    public String getOverall() {
        return overall;
    }

}
