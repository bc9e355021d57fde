/*
 * Holds one word of a scoring result: its name, a score string, int start and end values, an mdd
 * string and the list of Syllables beneath it, which nests the result one level deeper.
 */
package cn.talsatec.cookie_class_android.bean_object.mdd;

import java.util.List;

public class Words {

    private String score;
    /**
     * start and end are ints that default to 0, and nothing here checks that start does not exceed
     * end.
     */
    private int start;
    private String name;
    private int end;
    private String mdd;
    private List<Syllables> syllables;

    public void setScore(String score) {
        this.score = score;
    }

    public String getScore() {
        return this.score;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getStart() {
        return this.start;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public int getEnd() {
        return this.end;
    }

    public void setMdd(String mdd) {
        this.mdd = mdd;
    }

    public String getMdd() {
        return this.mdd;
    }

    public void setSyllables(List<Syllables> syllables) {
        this.syllables = syllables;
    }

    public List<Syllables> getSyllables() {
        return this.syllables;
    }
}
