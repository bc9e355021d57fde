/*
 * Pairs an int drawble value with a text label; the constructor sets both, and the setters can
 * replace either later.
 */
package cn.talsatec.cookie_class_android.bean_object.person_center;

public class SettingObject {
    /**
     * Stored as a plain int, and nothing checks its value.
     */
    private int drawble;
    private String text;

    public SettingObject(int drawble, String text) {
        this.drawble = drawble;
        this.text = text;
    }

    public void setDrawble(int drawble) {
        this.drawble = drawble;
    }

    public int getDrawble() {
        return this.drawble;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }
}
