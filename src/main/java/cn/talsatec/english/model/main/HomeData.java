/*
 * Serializable, read-only entry with an id, name and detail text; unset fields read as 0 or null.
 */
package cn.talsatec.english.model.main;

import java.io.Serializable;

public class HomeData implements Serializable {

    private int id;
    private String name;
    private String detailDesc;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDetailDesc() {
        return detailDesc;
    }
}
