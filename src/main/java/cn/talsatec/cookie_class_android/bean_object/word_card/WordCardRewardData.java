/*
 * Holds one int reward amount behind a getter and setter; it reads 0 until set, and any value is
 * accepted.
 */
package cn.talsatec.cookie_class_android.bean_object.word_card;

/**
 * 字卡奖励响应数据
 */
public class WordCardRewardData {
    private int rewardAmount;

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }
}
