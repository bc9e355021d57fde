/*
 * Remaining cookie count plus the GiftItem list; unset, these read as 0 and null.
 */
package cn.talsatec.english.model.gift;

import java.util.List;

public class GiftListData {

    private int cookiesRemain;
    private List<GiftItem> gifts;

    public int getCookiesRemain() {
        return cookiesRemain;
    }

    public List<GiftItem> getGifts() {
        return gifts;
    }
}
