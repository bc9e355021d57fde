/*
 * Holds a list of HomeData; setGroups keeps the given list itself, not a copy.
 */
package cn.talsatec.english.model.main;

import java.util.ArrayList;

public class HomeDataList {

    private ArrayList<HomeData> groups;

    public void setGroups(ArrayList<HomeData> groups) {
        this.groups = groups;
    }
    public ArrayList<HomeData> getGroups() {
        return groups;
    }
}
