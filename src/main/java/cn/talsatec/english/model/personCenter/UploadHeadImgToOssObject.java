/*
 * Reply with an error code, an error message and an UploadHeadImgToOssData payload; it has getters
 * only and no setters.
 */
package cn.talsatec.english.model.personCenter;

public class UploadHeadImgToOssObject {

    private String errCode;
    private String errMsg;
    private UploadHeadImgToOssData data;

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public UploadHeadImgToOssData getData() {
        return data;
    }
}
