/*
 * Reply carrying only an error code and an error message, both read-only.
 */
package cn.talsatec.english.model.webSocket;

public class WebsocketLoginResponse {

    private String errCode;
    private String errMsg;

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
