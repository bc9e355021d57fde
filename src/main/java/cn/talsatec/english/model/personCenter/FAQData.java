/*
 * One question with its answer; both fields have getters only.
 */
package cn.talsatec.english.model.personCenter;

public class FAQData {

    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
