/*
 * Holds six attributes of one game in a mutable bean: integer id, switch and state values, plus
 * name, URL and element strings. No constructor is declared, so a new instance starts with zeros
 * and nulls, and each setter stores its value without checking it.
 */
package cn.talsatec.english.model.LessonClass;

public class GameData {

    private int gameId ;

    private String gameName ;

    private int gameSwitch ;

    private String gameUrl ;

    private int gameState ;

    private String element ;

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameName() {
        return gameName;
    }

    /**
     * Like gameState, this is a plain int, and this class neither limits its range nor gives
     * meaning to its values.
     */
    public void setGameSwitch(int gameSwitch) {
        this.gameSwitch = gameSwitch;
    }

    public int getGameSwitch() {
        return gameSwitch;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public void setGameState(int gameState) {
        this.gameState = gameState;
    }

    public int getGameState() {
        return gameState;
    }

    public void setElement(String element) {
        this.element = element;
    }

    public String getElement() {
        return element;
    }

}
