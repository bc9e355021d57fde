/*
 * Reply with an error code, an error message and an MddUploadResponseData payload; fields are only
 * read, never set here.
 */
package cn.talsatec.english.model.webSocket;

public class MddUploadResponseObject {

    private String errCode;
    private String errMsg;
    private MddUploadResponseData data;

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public MddUploadResponseData getData() {
        return data;
    }
}
