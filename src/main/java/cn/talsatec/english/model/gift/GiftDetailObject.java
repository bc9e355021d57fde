/*
 * Wraps one GiftDetailData together with an int cookiesRemain. The gift reference is stored as
 * given, so it stays null until setGift runs.
 */
package cn.talsatec.english.model.gift;

public class GiftDetailObject {

    private GiftDetailData gift;

    private int cookiesRemain;

    public void setGift(GiftDetailData gift) {
        this.gift = gift;
    }
    public GiftDetailData getGift() {
        return gift;
    }

    public void setCookiesRemain(int cookiesRemain) {
        this.cookiesRemain = cookiesRemain;
    }
    public int getCookiesRemain() {
        return cookiesRemain;
    }
}
