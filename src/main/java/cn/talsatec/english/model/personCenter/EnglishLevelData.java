package cn.talsatec.english.model.personCenter;

public class EnglishLevelData {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
