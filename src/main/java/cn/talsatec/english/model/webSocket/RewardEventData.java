/*
 * Carries a single integer reward value, read through its only getter.
 */
package cn.talsatec.english.model.webSocket;

public class RewardEventData {

    private int reward;

    public int getReward() {
        return reward;
    }
}
