/*
 * Reply with an error code, an error message and a plain String data payload, all read-only.
 */
package cn.talsatec.english.model.personCenter;

public class UpdateHeadImgObject {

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
