/*
 * Wraps the list of sibling lesson groups, which stays null until filled.
 */
package cn.talsatec.english.model.main;

import java.util.List;

public class LessonGroupList {

    private List<LessonGroupItem> siblings;

    public List<LessonGroupItem> getSiblings() {
        return siblings;
    }
}
