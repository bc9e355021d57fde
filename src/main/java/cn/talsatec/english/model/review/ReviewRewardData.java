/*
 * Holds two ints, scoreId and rewardAmount, with plain setters and getters. The class does not
 * implement Parcelable.
 */
package cn.talsatec.english.model.review;

public class ReviewRewardData {
    private int scoreId;
    private int rewardAmount;

    public void setScoreId(int scoreId){
        this.scoreId = scoreId;
    }

    public int getScoreId(){
        return scoreId;
    }

    public void setRewardAmount(int rewardAmount){
        this.rewardAmount = rewardAmount;
    }

    public int getRewardAmount(){
        return rewardAmount;
    }
}
