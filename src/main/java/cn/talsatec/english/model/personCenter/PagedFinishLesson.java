/*
 * Wraps a list of finished lessons; the list stays null until filled.
 */
package cn.talsatec.english.model.personCenter;

import java.util.List;

public class PagedFinishLesson {

    private List<FinishedLesson> finishedLessons;

    public List<FinishedLesson> getFinishedLessons() {
        return finishedLessons;
    }
}
