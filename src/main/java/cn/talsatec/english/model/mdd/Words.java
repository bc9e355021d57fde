/*
 * Describes one word of a result: a text score, the mdd value, a name, start and end positions,
 * and a list of Syllables. MddObject holds a list of these. The setters store values as given.
 */
package cn.talsatec.english.model.mdd;

import java.util.List;

public class Words {

    private String          score;
    private String          mdd;
    /**
     * The start and end positions are primitive ints that default to 0. The setters do not check
     * that start is at most end, or that either one is non-negative.
     */
    private int             start;
    private String          name;
    private int             end;
    /**
     * This is stored by reference and stays null until setSyllables runs, so a caller that loops
     * over getSyllables should check for null first.
     */
    private List<Syllables> syllables;

    public void setScore(String score) {
        this.score = score;
    }

    public String getScore() {
        return score;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getStart() {
        return start;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public int getEnd() {
        return end;
    }

    public void setMdd(String mdd) {
        this.mdd = mdd;
    }

    public String getMdd() {
        return mdd;
    }

    public void setSyllables(List<Syllables> syllables) {
        this.syllables = syllables;
    }

    public List<Syllables> getSyllables() {
        return syllables;
    }

}
