package cn.talsatec.english.model;

import cn.talsatec.english.model.mdd.MddObject;

/**
 * Scoring result sent with a reward request, as JSON: status, key (the OSS key of the recording)
 * and result (the scoring reply).
 */
public class MddOjectWrapperForReward {

    private int status;
    private String key;
    private MddObject result;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setResult(MddObject result) {
        this.result = result;
    }
}
