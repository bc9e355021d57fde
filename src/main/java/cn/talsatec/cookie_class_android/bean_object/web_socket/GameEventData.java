/*
 * Holds nine fields describing a game event, four text values and five whole numbers, each with a
 * getter and a setter that read or replace the field directly. Nothing is checked or computed, and
 * the object does nothing beyond storage, so a reader always sees the last value written.
 */
package cn.talsatec.cookie_class_android.bean_object.web_socket;

/**
 * 游戏事件数据
 */
public class GameEventData {
    /**
     * Any int is accepted; until setCategory runs, getCategory returns 0, which can't be told
     * apart from an explicit 0.
     */
    private int category;
    /**
     * Stays null until set, so callers reading getNextGameName must handle null.
     */
    private String nextGameName;
    private int gameId;    //游戏编号
    private String gameName;
    private int partId;    //父id
    private String gameElement;    //游戏信息
    private int gameState;    //状态
    private int userId;    //用户id
    private int roomUserSize;    //房间人数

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
