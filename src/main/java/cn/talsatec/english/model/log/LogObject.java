package cn.talsatec.english.model.log;

public class LogObject {

    private String errCode;
    private String errMsg;
    private LogData data;

    public String getErrCode() {
        return errCode;
    }
}
