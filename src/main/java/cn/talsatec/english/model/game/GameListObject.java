/*
 * Reply holder for a list of GameListData, with its error code and message; unset fields read as
 * null.
 */
package cn.talsatec.english.model.game;

import java.util.List;

public class GameListObject {

    private String errCode;
    private String errMsg;
    private List<GameListData> data;

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public List<GameListData> getData() {
        return data;
    }
}
