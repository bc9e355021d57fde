package cn.talsatec.english.model.webSocket;

public class WebsocketLoginResponse {

    private String errCode;
    private String errMsg;
    private WebsocketLoginResponseData data;

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public WebsocketLoginResponseData getData() {
        return data;
    }
}
