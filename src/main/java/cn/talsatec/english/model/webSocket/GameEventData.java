/*
 * Mutable holder for one game control event: every field is a private value reached through a
 * plain setter and getter, with no validation, checks or derived state, so whatever a caller sets
 * is returned unchanged.
 */
package cn.talsatec.english.model.webSocket;

/**
 * 游戏控制事件data对象
 */

public class GameEventData {

    /**
     * gameId : 123
     * partId : 456
     */
    private int gameId;

    /**
     * Like every int field here, category starts at 0 until set, so a reader cannot tell an unset
     * value from an explicit 0.
     */
    private int category;

    private int partId;
    /**
     * gameElement, gameName and nextGameName are the only reference fields and stay null until
     * set.
     */
    private String gameElement;
    private int gameState;
    private int userId;
    /**
     * Stored as given; nothing here ties roomUserSize to userId or checks that it is non-negative.
     */
    private int roomUserSize;
    //游戏名称
    private String gameName;
    //下一个游戏的名称
    private String nextGameName;


    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getGameId() {
        return gameId;
    }

    public void setNextGameName(String nextGameName) {
        this.nextGameName = nextGameName;
    }

    public String getNextGameName() {
        return nextGameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameName() {
        return gameName;
    }

    public void setPartId(int partId) {
        this.partId = partId;
    }

    public int getPartId() {
        return partId;
    }

    public void setGameElement(String gameElement) {
        this.gameElement = gameElement;
    }

    public String getGameElement() {
        return gameElement;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getCategory() {
        return category;
    }

    public void setGameState(int gameState) {
        this.gameState = gameState;
    }

    public int getGameState() {
        return gameState;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    public void setRoomUserSize(int roomUserSize) {
        this.roomUserSize = roomUserSize;
    }

    public int getRoomUserSize() {
        return roomUserSize;
    }
}
