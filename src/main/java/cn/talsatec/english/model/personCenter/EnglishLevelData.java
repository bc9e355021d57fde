/*
 * One English level choice, an id with its title, that Java serialization can write.
 */
package cn.talsatec.english.model.personCenter;

import java.io.Serializable;

public class EnglishLevelData implements Serializable {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
