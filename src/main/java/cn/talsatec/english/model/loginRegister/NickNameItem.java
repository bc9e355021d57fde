/*
 * A name that can be set, paired with a group that can only be read.
 */
package cn.talsatec.english.model.loginRegister;

public class NickNameItem {

    private String name;
    private String group;

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    public String getGroup() {
        return group;
    }
}
