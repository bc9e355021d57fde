/*
 * Plain holder of a score id and a reward amount, with getters and setters only; unlike its
 * neighbours, it does not implement Parcelable.
 */
package cn.talsatec.cookie_class_android.bean_object.review;

public class ReviewRewardData {
	private int scoreId;
	private int rewardAmount;
	public void setScoreId(int scoreId) {
		this.scoreId = scoreId;
	}
	public int getScoreId() {
		return scoreId;
	}
	public void setRewardAmount(int rewardAmount) {
		this.rewardAmount = rewardAmount;
	}
	public int getRewardAmount() {
		return rewardAmount;
	}
}
