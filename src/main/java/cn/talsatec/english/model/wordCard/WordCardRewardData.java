/*
 * Mutable holder for a single reward amount, stored as an int that reads 0 until setRewardAmount
 * is called.
 */
package cn.talsatec.english.model.wordCard;

/**
 * 关于奖励的数据
 */

public class WordCardRewardData {


    /**
     * rewardAmount : 3378
     */

    private int rewardAmount;

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }
}
