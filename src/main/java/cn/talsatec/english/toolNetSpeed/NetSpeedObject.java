/*
 * Reply with an error code, an error message and a plain String data payload; it has getters only.
 */
package cn.talsatec.english.toolNetSpeed;

public class NetSpeedObject {

    private String errCode;
    private String errMsg;
    private String data;

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getData() {
        return data;
    }
}
