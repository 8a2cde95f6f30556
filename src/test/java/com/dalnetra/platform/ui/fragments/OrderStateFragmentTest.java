/*
 * Tests the orders list. Orders are arranged with backend calls in a session before logging in.
 * The all tab loads ten orders, then the rest on scrolling. Each state tab shows its order with
 * that state's action and a details button, and the empty tab shows the no-data text. Cancelling a
 * paid order refunds the balance and moves the order to the closed tab.
 */
package com.dalnetra.platform.ui.fragments;

import static org.junit.Assert.*;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalnetra.platform.R;
import com.dalnetra.platform.ui.OrderJobTest;

import org.junit.Test;

/** J27: my orders in six state tabs, page by page; J29: cancel an order from the list. */
public class OrderStateFragmentTest extends OrderJobTest {

    @Test public void ordersShowInTheirStateTabsPageByPage() throws Exception {
        String sid = session("13900000002");
        // Eleven plain orders plus three more that are moved on make 14 orders, one page of ten
        // and a second of four.
        for (int i = 1; i <= 11; i++) placeOrder(sid, "1", "客" + i);
        String waiting = placeOrder(sid, "2", "待到店客"), toRate = placeOrder(sid, "3", "待评价客"), closed = placeOrder(sid, "4", "已关闭客");
        // Paying moves one order to the waiting tab, and paying then verifying moves another to
        // the review tab. The third is closed through optOrderInfo with orderstate 2.
        payOrder(sid, waiting);
        payOrder(sid, toRate);
        verifyOrder(toRate);
        // The response code is compared as 200.0 because the parsed number arrives as a double.
        assertEquals(200.0, call(sid, "order/optOrderInfo", "orderno", closed, "orderstate", "2").get("code"));
        Activity home = login("13900000002", "abc12345");

        OrderStateFragment all = ordersTab(home, "全部");
        RecyclerView list = all.getView().findViewById(R.id.recyclerView);
        waitUntil("the first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        waitUntil("the second page", () -> {
            // Every check scrolls to the last loaded row, so the next page is requested until all
            // 14 orders are loaded.
            list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
            return list.getAdapter().getItemCount() == 14;
        });
        // Each entry is a tab title, a guest name expected in that tab, and the action button that
        // state offers.
        String[][] tabs = {{"预定中", "客11", "取消"}, {"待到店", "待到店客", "取消"}, {"待评价", "待评价客", "评论"}, {"已关闭", "已关闭客", "删除"}};
        for (String[] t : tabs) {
            View tab = ordersTab(home, t[0]).getView();
            waitUntil(t[0] + "'s orders", () -> find(tab, t[1]) != null);
            assertNotNull(find(tab, t[2]));
            assertNotNull(find(tab, "查看详情"));
        }
        View done = ordersTab(home, "已完成").getView();
        // No order was completed, so this tab shows the empty text.
        waitUntil("an empty 已完成", () -> find(done, "暂无数据") != null);
    }

    @Test public void cancellingAPaidOrderRefundsItAndMovesItToClosed() throws Exception {
        String sid = session("13900000002");
        payOrder(sid, placeOrder(sid, "2", "待到店客"));
        // Paying the order took 30.00 from the 500.00 balance.
        assertEquals(470.0, server().balance("13900000002"), 0.001);
        Activity home = login("13900000002", "abc12345");
        View waiting = ordersTab(home, "待到店").getView();
        waitUntil("the paid order", () -> find(waiting, "待到店客") != null);
        tap(waiting, "取消");
        tap(latestDialog().getWindow().getDecorView(), "确认");
        waitUntil("the cancellation", () -> "订单已取消".equals(toast()));
        waitUntil("the list to refresh", () -> find(waiting, "待到店客") == null);
        // The cancelled order's stored state is "3", and the 30.00 is back in the balance.
        assertEquals("3", server().orders().get(0).get("orderstate"));
        assertEquals(500.0, server().balance("13900000002"), 0.001);
        View closed = ordersTab(home, "已关闭").getView();
        waitUntil("the closed order", () -> find(closed, "待到店客") != null && find(closed, "删除") != null);
        View all = ordersTab(home, "全部").getView();
        // The all tab now labels the order as closed and no longer as waiting.
        waitUntil("全部 to show it closed", () -> find(all, "已关闭") != null && find(all, "待到店") == null);
    }
}
