/*
 * Creates and moves orders on the server through the session API before any screen opens, then
 * checks the UI against the server's own record. The first test pays an order and expects its
 * details, opened from the 待到店 tab, to list the fields in a fixed order. The second closes an
 * order, deletes it from its details and waits for the closed tab to drop it.
 */
package com.dalnetra.platform.ui.activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import com.dalnetra.platform.ui.OrderJobTest;

import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** J28: order details from the list; J30: delete a closed order from its details. */
@Config(qualifiers = "h1600dp")
public class OrderDetailsActivityTest extends OrderJobTest {

    @Test public void detailsShowTheOrderAsTheServerHasIt() throws Exception {
        String sid = session("13900000002");
        String no = placeOrder(sid, "2", "待到店客");
        payOrder(sid, no);
        Activity home = login("13900000002", "abc12345");
        View waiting = ordersTab(home, "待到店").getView();
        // The tab fills asynchronously, so the test waits for the order's reserve name before
        // tapping.
        waitUntil("the paid order", () -> find(waiting, "待到店客") != null);
        tap(waiting, "查看详情");
        Activity details = awaitNext("the order details");
        assertEquals(OrderDetailsActivity.class, details.getClass());
        waitUntil("the details", () -> find(root(details), no) != null);
        Map<String, Object> o = server().orders().get(0);
        String shown = texts(root(details));
        // The arrive, create and pay times come from the stored order, because the server sets
        // them when the order is made and paid.
        assertTrue(shown, shown.contains("待到店\n川味小厨\n广州市越秀区北京路20号\n30.00\n待到店客\n13900000002\n2\n" + o.get("arrivetime")
                + "\n订单编号\n" + no + "\n下单时间\n" + o.get("createtime") + "\n支付时间\n" + o.get("paytime")
                + "\n预定成功\n商家已确认预订，请按时到店\n取消\n"));
    }

    @Test public void aClosedOrderIsDeletedFromItsDetails() throws Exception {
        String sid = session("13900000002");
        String no = placeOrder(sid, "4", "已关闭客");
        // The code is compared with the Double 200.0, so the response's numbers arrive as doubles.
        // Orderstate 2 is the state that puts the order in the 已关闭 tab.
        assertEquals(200.0, call(sid, "order/optOrderInfo", "orderno", no, "orderstate", "2").get("code"));
        Activity home = login("13900000002", "abc12345");
        View closed = ordersTab(home, "已关闭").getView();
        waitUntil("the closed order", () -> find(closed, "已关闭客") != null);
        tap(closed, "已关闭客");
        Activity details = awaitNext("the order details");
        waitUntil("the details", () -> find(root(details), "删除") != null);
        tap(root(details), "删除");
        tap(latestDialog().getWindow().getDecorView(), "确认");
        // The details screen finishes only after the deletion succeeds, and its toast is read
        // next.
        waitUntil("the deletion", () -> details.isFinishing());
        assertEquals("删除成功", toast());
        assertTrue(server().orders().isEmpty());
        // The closed tab's view, taken before the details opened, must refresh once the user is
        // back and drop the deleted order.
        waitUntil("the list to refresh", () -> find(closed, "已关闭客") == null);
    }
}
