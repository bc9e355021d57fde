package cn.talsatec.english.model.LessonClass;

/**
 * The child's profile sent to the H5 game when it is ready, as JSON.
 */
public class GameReadyObject {

    private String headUrl;
    private int gender;
    private String name;

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setName(String name) {
        this.name = name;
    }
}
