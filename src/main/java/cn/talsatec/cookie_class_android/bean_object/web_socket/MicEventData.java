/*
 * Holds six plain values, two strings and four ints, each reached through a getter and setter that
 * store or return the field with no checks or conversions.
 */
package cn.talsatec.cookie_class_android.bean_object.web_socket;

/**
 * 麦克风事件数据
 */
public class MicEventData {
    /**
     * No constant or check in this class names the allowed values; an unset instance reports 0.
     */
    private int micType;
    private int mddId;    //详见跟读id
    private String mddContent;
    private int partId;    //课程id
    private String mddKey;    //评测Key
    /**
     * The unit isn't fixed anywhere here; getTurnOnTime returns exactly the int that was set, or
     * 0.
     */
    private int turnOnTime;    //开启麦克风时长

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
