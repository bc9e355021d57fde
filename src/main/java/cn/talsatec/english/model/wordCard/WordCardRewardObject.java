/*
 * Reply with an error code and a WordCardRewardData payload, but no error message.
 */
package cn.talsatec.english.model.wordCard;

public class WordCardRewardObject {

    private String errCode;
    private WordCardRewardData data;

    public String getErrCode() {
        return errCode;
    }

    public WordCardRewardData getData() {
        return data;
    }
}
