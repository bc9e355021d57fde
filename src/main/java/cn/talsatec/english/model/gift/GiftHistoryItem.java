/*
 * One gift order as read: gift name and cover, creation time as a long, cookies spent, amount and
 * an int state; with no setters, unset numbers read 0.
 */
package cn.talsatec.english.model.gift;

public class GiftHistoryItem {

    private String giftName;
    private long createTime;
    private int cookiesCost;
    private int giftAmount;
    private int state;
    private String giftCover;

    public String getGiftName() {
        return giftName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getCookiesCost() {
        return cookiesCost;
    }

    public int getGiftAmount() {
        return giftAmount;
    }

    public int getState() {
        return state;
    }

    public String getGiftCover() {
        return giftCover;
    }
}
