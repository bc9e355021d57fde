/*
 * Stores eight values, a URL string and seven int fields, behind plain getter and setter pairs,
 * with no checks or derived values. Each int reads as 0 and the URL as null until its setter is
 * called.
 */
package cn.talsatec.cookie_class_android.bean_object.web_socket;

/**
 * H5事件数据
 */
public class H5Object {
    private String url;
    private int lessonId;
    private int gameId;    //游戏ID
    private int luckDrawType;
    private int partId;    //课程ID
    /**
     * Typed int, like isFinish, rather than boolean, so any value can be stored; nothing here
     * limits it to two states.
     */
    private int IsPlay;
    private int isFinish;    //是否最后一题
    /**
     * No relation to isFinish or to any total is enforced; a negative count is stored as given.
     */
    private int correctAmount;    //回答正确题目数量

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public int getLessonId() {
        return lessonId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getGameId() {
        return gameId;
    }

    public void setLuckDrawType(int luckDrawType) {
        this.luckDrawType = luckDrawType;
    }

    public int getLuckDrawType() {
        return luckDrawType;
    }

    public void setPartId(int partId) {
        this.partId = partId;
    }

    public int getPartId() {
        return partId;
    }

    public void setIsPlay(int IsPlay) {
        this.IsPlay = IsPlay;
    }

    public int getIsPlay() {
        return IsPlay;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public void setCorrectAmount(int correctAmount) {
        this.correctAmount = correctAmount;
    }

    public int getCorrectAmount() {
        return correctAmount;
    }
}
