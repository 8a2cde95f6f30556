/*
 * Tests the pay screen that follows publishing: the price, the pinning weeks and end date, and
 * payment. Alipay and WeChat are answered as cancelled, which keeps the post off the board. Paying
 * from the balance asks for the pay password: a wrong one leaves the screen open, while the right
 * one finishes it, publishes the post as pinned and lowers the balance. An account without a pay
 * password is sent to the security centre instead.
 */
package com.dalnetra.platform.ui.activity;

import static com.dalnetra.platform.ui.Posts.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dalnetra.platform.JobTest;
import com.dalnetra.platform.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J39: pay for a new post, optionally pinned for n weeks: Alipay/WeChat (SmartPay answers unpaid) or the balance with the pay password. */
public class TieziPayActivityTest extends JobTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Presses pay and waits until the sheet's dialog is showing, then returns its root view so an
     * option can be tapped. Each call opens a new sheet.
     */
    private static View sheet(Activity pay) throws Exception {
        press(pay.findViewById(R.id.pay));
        waitUntil("the pay sheet", () -> inDialog("支付宝支付") != null && latestDialog().isShowing());
        return latestDialog().getWindow().getDecorView();
    }

    @Test public void pinForTwoWeeksThenPayFromTheBalance() throws Exception {
        Activity pay = TieziReleaseActivityTest.publish(login("13900000002", "abc12345"), "两周置顶的贴子");
        // An unpinned post costs 2.0.
        waitUntil("the prices", () -> "￥2.0".equals(text(pay, R.id.finalPrice)));
        tap(pay, "置顶帖子");
        // Turning pinning on and pressing + once gives two weeks: 14 days, an end date of now plus
        // 14 × 86400000 ms, and a price of 12.0, that is 2.0 plus 2 × 5.0.
        tap(pay, "+");
        assertEquals("14", text(pay, R.id.dayNum));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 14 * 86400000L)), text(pay, R.id.endTime));
        assertEquals("￥12.0", text(pay, R.id.finalPrice));

        tap(sheet(pay), "支付宝支付");
        waitUntil("SmartPay's answer", () -> "取消支付".equals(toast()));
        // Clears the recorded toasts so the second wait sees WeChat's answer rather than the
        // earlier Alipay one.
        ShadowToast.reset();
        tap(sheet(pay), "微信支付");
        waitUntil("SmartPay's answer", () -> "取消支付".equals(toast()));
        assertFalse(pay.isFinishing());
        // After a cancelled payment the post is still absent from the public board.
        assertFalse(ask(null, "interact/findInteractList").contains("两周置顶的贴子"));

        tap(sheet(pay), "账户余额支付 （剩余余额：￥500.00）");
        typePassword(latestDialog().getWindow().getDecorView(), "111111");
        // A wrong password gives nothing to wait for, so the test idles for a fixed time and then
        // checks the screen is still open.
        idleFor(1000);
        assertFalse("a wrong pay password pays nothing", pay.isFinishing());
        tap(sheet(pay), "账户余额支付 （剩余余额：￥500.00）");
        typePassword(latestDialog().getWindow().getDecorView(), "123456");
        waitUntil("the payment", pay::isFinishing);
        assertEquals("支付成功", toast());
        // The board now has the post, with an isup value of 1 appearing after its title.
        assertTrue(ask(null, "interact/findInteractList").matches("(?s).*\"title\":\"两周置顶的贴子\".*?\"isup\":1.*"));
        // The wallet drops from 500.00 by 12.00, leaving 488.00.
        assertTrue(ask("13900000002", "userWallet/getUserWallet").contains("\"488.00\""));
    }

    @Test public void withoutAPayPasswordTheBalanceSendsToTheSecurityCentre() throws Exception {
        Activity pay = TieziReleaseActivityTest.publish(login("13900000001", "abc12345"), "没有支付密码");
        waitUntil("the prices", () -> "￥2.0".equals(text(pay, R.id.finalPrice)));
        tap(sheet(pay), "账户余额支付");
        // This account has no pay password, so choosing the balance shows a notice instead of the
        // password entry.
        waitUntil("the notice", () -> inDialog("未设置支付密码!") != null);
        tap(latestDialog().getWindow().getDecorView(), "好的");
        assertEquals(SecurityCenterActivity.class, awaitNext("the security centre").getClass());
    }
}
