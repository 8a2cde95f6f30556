/*
 * Drives a shop's booking screen for a logged-in user and checks what the server stores. The first
 * test submits an empty form, which is refused, then a filled form, which creates one order and
 * shows the payment sheet. The second pays from the sheet with a wrong and then a right pay
 * password. The third uses a user without a pay password and expects the security centre, and
 * outside payments that end cancelled. Orders are read by index in submission order, so each test
 * needs the server to start with no orders.
 */
package com.dalnetra.platform.ui.activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.dalnetra.platform.R;
import com.dalnetra.platform.ui.OrderJobTest;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J25: book a shop from its page; J26: pay the order from the payment sheet. */
public class OrderConfirmActivityTest extends OrderJobTest {

    @Test public void bookingCreatesTheOrderAndOffersThePaymentSheet() throws Exception {
        OrderConfirmActivity a = openBooking(login("13900000001", "abc12345"), "老街粤菜馆");
        assertNotNull(find(root(a), "广州市天河区天河路100号"));
        press(a.findViewById(R.id.commit));
        // A commit with nothing filled only shows the incomplete-form toast, and the next line
        // checks that it stores no order.
        assertEquals("填写不完整", toast());
        assertTrue(server().orders().isEmpty());

        fillAndSubmit(a, "张三", "13911112222", 4, "靠窗");
        View sheet = awaitSheet();
        assertNotNull(find(sheet, "账户余额支付 （剩余余额：￥1000.00）"));
        Map<String, Object> o = server().orders().get(0);
        // The fields are joined into one string, so a failure shows all of them together. Store 1
        // is the shop opened here, and orderstate 0 is the unpaid state that the payment test
        // later sees turn into 1.
        assertEquals("1|张三|13911112222|4|靠窗|0", o.get("storeid") + "|" + o.get("reserveperson") + "|" + o.get("mobile")
                + "|" + o.get("reservenum") + "|" + o.get("remark") + "|" + o.get("orderstate"));
        // Only the hour 19 and the zero seconds are fixed, so the check does not depend on the day
        // the test runs.
        assertTrue(o.get("arrivetime").toString().matches("\\d{4}-\\d\\d-\\d\\d 19:\\d\\d:00"));
    }

    @Test public void balancePaymentChecksThePayPasswordAndTakesTheDeposit() throws Exception {
        OrderConfirmActivity a = openBooking(login("13900000002", "abc12345"), "老街粤菜馆");
        fillAndSubmit(a, "小雨", "13900000002", 2, "");
        // This user's sheet shows a balance of 500.00, where the first test's user has 1000.00.
        tap(awaitSheet(), "账户余额支付 （剩余余额：￥500.00）");
        enterPayPassword("654321");
        // The server refuses ("支付密码错误"); the screen, as written, stays open and says nothing.
        Thread.sleep(1500);
        // Idling after the sleep lets the refused payment's callback run before the screen is
        // checked for not finishing.
        idleFor(500);
        assertFalse(a.isFinishing());
        assertEquals("0", server().orders().get(0).get("orderstate"));
        // The refused payment leaves both the order state and the balance unchanged.
        assertEquals(500.0, server().balance("13900000002"), 0.001);

        // Committing again creates a second order, which is why the paid one is read at index 1
        // below.
        a.findViewById(R.id.commit).performClick();
        tap(awaitSheet(), "账户余额支付 （剩余余额：￥500.00）");
        enterPayPassword("123456");
        waitUntil("the paid order to close the screen", a::isFinishing);
        assertEquals("支付成功", toast());
        assertEquals("1", server().orders().get(1).get("orderstate"));
        // The successful payment takes a deposit of 50.00: 500 − 50 = 450.
        assertEquals(450.0, server().balance("13900000002"), 0.001);
    }

    @Test public void withoutAPayPasswordTheSecurityCentreOpensAndOutsidePaymentsEndCancelled() throws Exception {
        OrderConfirmActivity a = openBooking(login("13900000001", "abc12345"), "川味小厨");
        fillAndSubmit(a, "阿明", "13900000001", 1, "");
        View sheet = awaitSheet();
        tap(sheet, "账户余额支付 （剩余余额：￥1000.00）");
        // Because this user has no pay password, the balance row opens a dialog instead of a
        // password entry.
        Dialog noPassword = latestDialog();
        assertNotNull(find(noPassword.getWindow().getDecorView(), "未设置支付密码!"));
        tap(noPassword.getWindow().getDecorView(), "好的");
        assertEquals(SecurityCenterActivity.class, awaitNext("the security centre").getClass());

        // The toast count is taken first so that each wait needs exactly one new toast. toast()
        // alone could still return the earlier "取消支付".
        int toasts = ShadowToast.shownToastCount();
        tap(sheet, "微信支付");
        waitUntil("WeChat Pay to end", () -> ShadowToast.shownToastCount() == toasts + 1 && "取消支付".equals(toast()));
        press(a.findViewById(R.id.commit));
        tap(awaitSheet(), "支付宝支付");
        // This is the second cancellation since the count was taken, so it expects toasts + 2.
        waitUntil("Alipay to end", () -> ShadowToast.shownToastCount() == toasts + 2 && "取消支付".equals(toast()));
        assertFalse(a.isFinishing());
        // No order leaves state 0, whether abandoned at the balance row or cancelled outside.
        for (Map<String, Object> o : server().orders()) assertEquals("0", o.get("orderstate"));
    }
}
