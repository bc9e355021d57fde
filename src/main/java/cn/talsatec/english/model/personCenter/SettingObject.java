/*
 * Pairs an int with a text label. Both values are set in the only constructor, and either can be
 * changed later with its setter.
 */
package cn.talsatec.english.model.personCenter;

public class SettingObject {

    /**
     * Stored as a plain int, with no check on its value. The field name is spelled as it is in the
     * getter and setter.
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
        return drawble;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
