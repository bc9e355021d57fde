package cn.talsatec.english.ui.activity.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static cn.talsatec.english.AppScreens.text;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import cn.talsatec.english.AppScreens;
import cn.talsatec.english.R;
import cn.talsatec.english.ui.activity.address.AddressActivity;
import cn.talsatec.english.ui.activity.address.AddressListActivity;
import cn.talsatec.english.ui.activity.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class GiftJobsTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = AppScreens.start();
    }

    /** Gift tile -> list and intro -> detail -> quantity bound by the cookies -> address -> exchange -> result. */
    @Test
    public void theGiftTileExchangesCookiesForAGift() {
        MainActivity home = AppScreens.login("13800000001", "123456");
        AppScreens.click(home, R.id.gift_icon);
        GiftListActivity list = AppScreens.next(GiftListActivity.class);
        RecyclerView grid = list.findViewById(R.id.recycler_view);
        // This account sees three gifts on the list and a balance of 100 cookies.
        AppScreens.waitUntil(() -> grid.getAdapter().getItemCount() == 3);
        assertEquals("100", text(list, R.id.reward_tv));
        AppScreens.click(list, R.id.title_left_img);
        assertNotNull(list.getSupportFragmentManager().findFragmentByTag("dialog gift info"));

        clickItem(grid, 0, R.id.item_btn); // 贴纸, 20 cookies
        GiftDetailActivity detail = AppScreens.next(GiftDetailActivity.class);
        AppScreens.waitUntil(() -> "20".equals(text(detail, R.id.good_price_tv)));
        ImageView add = detail.findViewById(R.id.good_number_add_btn);
        ImageView reduce = detail.findViewById(R.id.good_number_reduce_btn);
        // The quantity starts at 1, so reduce is disabled from the start.
        assertFalse(reduce.isEnabled());
        // 100 cookies at 20 per sticker caps the quantity at 5: four taps take it from 1 to 5, and
        // there add turns disabled with its disabled icon.
        for (int i = 0; i < 4; i++) {
            AppScreens.click(detail, R.id.good_number_add_btn);
        }
        assertEquals("5", text(detail, R.id.good_number_tv));
        assertFalse(add.isEnabled());
        assertEquals(R.mipmap.icon_add_disable, AppScreens.imageRes(detail, R.id.good_number_add_btn));
        AppScreens.click(detail, R.id.good_number_reduce_btn);
        assertTrue(add.isEnabled());
        assertEquals(R.mipmap.icon_reduce, AppScreens.imageRes(detail, R.id.good_number_reduce_btn));
        // One reduce gives 4 stickers, and 4 × 20 = 80 cookies.
        assertEquals("80", text(detail, R.id.cookie_cost_tv));

        // No address yet: add one from the address area and pick it.
        AppScreens.click(detail, R.id.address_layout_none);
        AddressListActivity addresses = AppScreens.next(AddressListActivity.class);
        RecyclerView rows = addresses.findViewById(R.id.recycler_view);
        // With no address, the list holds only the add row, at position 0; item_layout_2 on it
        // opens the editor.
        clickItem(rows, 0, R.id.item_layout_2);
        AddressActivity editor = AppScreens.next(AddressActivity.class);
        AppScreens.type(editor, R.id.editor_name, "王明");
        AppScreens.type(editor, R.id.editor_phone, "13900000009");
        AppScreens.type(editor, R.id.editor_more, "深南大道2号");
        AppScreens.pickCity(editor, 1, 1, 2); // 广东省 深圳市 南山区
        AppScreens.click(editor, R.id.save_btn);
        AppScreens.returnResult(editor, addresses);
        // The list reloads after the editor's result, with the new address at 0 and the add row at
        // 1.
        AppScreens.waitUntil(() -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(0) != null);
        // item_layout_1 on an address row picks that address and finishes the list with it as the
        // result.
        clickItem(rows, 0, R.id.item_layout_1);
        AppScreens.returnResult(addresses, detail);
        assertEquals("王明", text(detail, R.id.address_name_tv));

        AppScreens.click(detail, R.id.exchange_btn);
        GiftResultActivity result = AppScreens.next(GiftResultActivity.class);
        AppScreens.waitUntil(() -> AppScreens.imageRes(result, R.id.gift_img) != R.mipmap.bg_picture);
        // 100 - 80 = 20 cookies remain, and the backend has recorded one order.
        assertEquals(20, backend.cookies("13800000001"));
        assertEquals(1, backend.orderCount("13800000001"));
    }

    /** The backend refuses an order the cookies don't cover, and the detail shows its message. */
    @Test
    public void withTooFewCookiesTheBackendRefusesTheOrder() {
        AppScreens.login("13800000002", "654321");
        // The login has stored the token, so the list can be opened directly rather than through
        // the home tile.
        GiftListActivity list = AppScreens.launch(GiftListActivity.class);
        RecyclerView grid = list.findViewById(R.id.recycler_view);
        AppScreens.waitUntil(() -> grid.findViewHolderForAdapterPosition(0) != null);
        clickItem(grid, 0, R.id.item_btn);
        GiftDetailActivity detail = AppScreens.next(GiftDetailActivity.class);
        // This account's saved address fills the detail, and its balance of 5 is less than the 20
        // one sticker costs.
        AppScreens.waitUntil(() -> "李红".equals(text(detail, R.id.address_name_tv)) && "5".equals(text(detail, R.id.cookie_remain_tv)));
        assertEquals("广东省广州市天河区体育西路1号", text(detail, R.id.address_content_tv));
        // A balance of 5 can't cover another sticker, so add stays disabled at quantity 1.
        assertFalse(detail.findViewById(R.id.good_number_add_btn).isEnabled());

        View exchange = detail.findViewById(R.id.exchange_btn);
        AppScreens.tap(exchange);
        assertFalse(exchange.isEnabled()); // no second order while this one is in flight
        AppScreens.waitUntil(() -> "订单生成失败：曲奇不足，快去上课赚曲奇吧".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(exchange.isEnabled());
        // The refusal changes nothing: the balance stays at 5, and the one order is the one the
        // account already had.
        assertEquals(5, backend.cookies("13800000002"));
        assertEquals(1, backend.orderCount("13800000002"));
    }

    /** The history lists the user's orders with date, cost, amount and state. */
    @Test
    public void theHistoryListsTheOrders() {
        AppScreens.login("13800000002", "654321");
        GiftListActivity list = AppScreens.launch(GiftListActivity.class);
        AppScreens.click(list, R.id.title_right_img);
        GiftHistoryActivity history = AppScreens.next(GiftHistoryActivity.class);
        RecyclerView orders = history.findViewById(R.id.recycler_view);
        // The order rows arrive from the backend asynchronously, so the test waits for the first
        // one to be bound.
        AppScreens.waitUntil(() -> orders.findViewHolderForAdapterPosition(0) != null);
        View order = orders.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("铅笔盒", text(order, R.id.item_tv));
        // startsWith ignores whatever follows the date in that text.
        assertTrue(text(order, R.id.date_tv).startsWith("2024.05.01"));
        assertEquals("80", text(order, R.id.cookie_number_tv));
        assertEquals("x1", text(order, R.id.gift_amount));
        assertEquals("已发货", text(order, R.id.gift_status));
        // When there are orders, the empty text is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, history.findViewById(R.id.list_null_tv).getVisibility());
    }

    /** With no orders the empty text shows. */
    @Test
    public void withNoOrdersTheHistoryShowsTheEmptyText() {
        AppScreens.login("13800000001", "123456");
        GiftHistoryActivity history = AppScreens.launch(GiftHistoryActivity.class);
        AppScreens.waitUntil(() -> history.findViewById(R.id.list_null_tv).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) history.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    /** From the gift detail the address list adds, edits, deletes and picks addresses, each kept by the backend. */
    @Test
    public void theAddressListAddsEditsDeletesAndPicksAddresses() {
        AppScreens.login("13800000002", "654321");
        GiftListActivity list = AppScreens.launch(GiftListActivity.class);
        clickItem(list.findViewById(R.id.recycler_view), 0, R.id.item_btn);
        GiftDetailActivity detail = AppScreens.next(GiftDetailActivity.class);
        AppScreens.waitUntil(() -> "李红".equals(text(detail, R.id.address_name_tv)));
        AppScreens.click(detail, R.id.address_layout_good);
        AddressListActivity addresses = AppScreens.next(AddressListActivity.class);
        RecyclerView rows = addresses.findViewById(R.id.recycler_view);
        // The two rows are 李红 and the add row after it.
        AppScreens.waitUntil(() -> rows.getAdapter().getItemCount() == 2);

        clickItem(rows, 1, R.id.item_layout_2); // add
        AddressActivity editor = AppScreens.next(AddressActivity.class);
        View save = editor.findViewById(R.id.save_btn);
        AppScreens.type(editor, R.id.editor_name, "王明");
        AppScreens.type(editor, R.id.editor_phone, "13900000009");
        AppScreens.type(editor, R.id.editor_more, "深南大道2号");
        AppScreens.pickCity(editor, 1, 1, 0); // 广东省 深圳市 福田区
        // Clearing the phone disables save; the phone is then retyped and the city picked again
        // before saving.
        assertTrue(save.isEnabled());
        AppScreens.type(editor, R.id.editor_phone, "");
        assertFalse(save.isEnabled());
        AppScreens.type(editor, R.id.editor_phone, "13900000009");
        AppScreens.pickCity(editor, 1, 1, 0);
        AppScreens.click(editor, R.id.save_btn);
        AppScreens.returnResult(editor, addresses);
        AppScreens.waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        // Three rows means two addresses plus the add row, which matches the backend's count of 2.
        assertEquals(2, backend.addressCount("13800000002"));

        clickItem(rows, 1, R.id.edit_btn); // 王明: move to Beijing
        editor = AppScreens.next(AddressActivity.class);
        AppScreens.pickCity(editor, 0, 0, 3); // 北京市 北京市 海淀区
        AppScreens.click(editor, R.id.save_btn);
        AppScreens.returnResult(editor, addresses);

        clickItem(rows, 0, R.id.edit_btn); // 李红: delete
        editor = AppScreens.next(AddressActivity.class);
        AppScreens.click(editor, R.id.delete_btn);
        AppScreens.returnResult(editor, addresses);
        // Deleting 李红 leaves only 王明, now at row 0.
        assertEquals(1, backend.addressCount("13800000002"));

        clickItem(rows, 0, R.id.item_layout_1); // pick 王明
        AppScreens.returnResult(addresses, detail);
        assertEquals("王明", text(detail, R.id.address_name_tv));
        // The shown address joins province, city, district and street with no separators.
        assertEquals("北京市北京市海淀区深南大道2号", text(detail, R.id.address_content_tv));

        // A fresh list reads the backend again, which shows the edit was kept there and not only
        // on screen.
        AddressListActivity reopened = AppScreens.launch(AddressListActivity.class);
        RecyclerView kept = reopened.findViewById(R.id.recycler_view);
        AppScreens.waitUntil(() -> kept.getAdapter().getItemCount() == 2 && kept.findViewHolderForAdapterPosition(0) != null);
        assertEquals("北京市北京市海淀区深南大道2号", text(kept.findViewHolderForAdapterPosition(0).itemView, R.id.address_content_tv));
    }

    /**
     * Waits for the row to be bound, then taps a child view of it; tap checks that the view is on
     * screen, and nothing scrolls to it first. It then runs the main looper once so the work
     * posted by the tap is done.
     */
    private static void clickItem(RecyclerView list, int position, int id) {
        AppScreens.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        View view = list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
        AppScreens.tap(view);
        AppScreens.waitUntil(() -> true);
    }

}
