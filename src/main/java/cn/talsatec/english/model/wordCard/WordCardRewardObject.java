package cn.talsatec.english.model.wordCard;

public class WordCardRewardObject {

    private String errCode;
    private String errMsg;
    private WordCardRewardData data;

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public WordCardRewardData getData() {
        return data;
    }
}
