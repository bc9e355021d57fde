/*
 * Holds one game of a lesson: its id, name, on/off flag, link, state and an element string. Plain
 * setters and getters store and return the fields with no checks.
 */
package cn.talsatec.cookie_class_android.bean_object.LessonClass;

/**
 * 课程下课程的游戏数据
 */
public class GameData {

    private int gameId;//游戏Id
    private String gameName;//游戏名
    /**
     * An int flag; nothing here limits its values, and it reads 0 until set.
     */
    private int gameSwitch;//游戏开关
    private String gameUrl;//游戏链接
    /**
     * Also an int; this class gives no meaning to particular values.
     */
    private int gameState;//游戏状态
    /**
     * Stays null until setElement is called.
     */
    private String element;

    public void setGameId(int gameId){
        this.gameId = gameId;
    }
    public int getGameId(){
        return gameId;
    }

    public void setGameName(String gameName){
        this.gameName = gameName;
    }
    public String getGameName(){
        return gameName;
    }

    public void setGameSwitch(int gameSwitch){
        this.gameSwitch = gameSwitch;
    }
    public int getGameSwitch(){
        return gameSwitch;
    }

    public void setGameUrl(String gameUrl){
        this.gameUrl = gameUrl;
    }
    public String getGameUrl(){
        return gameUrl;
    }

    public void setGameState(int gameState){
        this.gameState = gameState;
    }
    public int getGameState(){
        return gameState;
    }

    public void setElement(String element){
        this.element = element;
    }
    public String getElement(){
        return element;
    }
}
