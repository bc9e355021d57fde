/*
 * Holds the GiftHistoryItem orders list, returned as stored, possibly null.
 */
package cn.talsatec.english.model.gift;

import java.util.List;

public class GiftHistoryData {

    private List<GiftHistoryItem> orders;

    public List<GiftHistoryItem> getOrders() {
        return orders;
    }
}
