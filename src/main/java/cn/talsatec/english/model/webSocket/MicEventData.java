/*
 * Mutable holder for a microphone event, carrying the mic type, the item id, content and key, a
 * turn-on time and the part id, each behind a plain setter and getter.
 */
package cn.talsatec.english.model.webSocket;

/**
 * 麦克风事件data
 */

public class MicEventData {

    /**
     * micType : 0
     * mddId : 12123
     * mddContent : "communing"
     * mddKey : ""
     * turnOnTime : 15
     * partId : 152
     */

    private int micType;
    private int mddId;
    private String mddContent;
    private String mddKey;
    /**
     * turnOnTime is stored as a bare int with no unit or range check; like the other int fields it
     * reads 0 until set, while mddContent and mddKey read null.
     */
    private int turnOnTime;
    private int partId;

    public void setMicType(int micType) {
        this.micType = micType;
    }

    public int getMicType() {
        return micType;
    }


    public void setMddId(int mddId) {
        this.mddId = mddId;
    }

    public int getMddId() {
        return mddId;
    }

    public void setMddContent(String mddContent) {
        this.mddContent = mddContent;
    }

    public String getMddContent() {
        return mddContent;
    }

    public void setMddKey(String mddKey) {
        this.mddKey = mddKey;
    }

    public String getMddKey() {
        return mddKey;
    }

    public void setTurnOnTime(int turnOnTime) {
        this.turnOnTime = turnOnTime;
    }

    public int getTurnOnTime() {
        return turnOnTime;
    }

    public void setPartId(int partId) {
        this.partId = partId;
    }

    public int getPartId() {
        return partId;
    }
}
