/*
 * Renews the pinning of a pinned post. A post pinned for one week is published directly, opened
 * from my posts, and its details menu leads to the renew screen. That screen shows the current end
 * and the next end; pressing + moves the next end a week further and raises the price. An Alipay
 * payment is answered as cancelled, then the balance pays, and the wallet and the post's placement
 * end date are checked on the backend.
 */
package com.dalnetra.platform.ui.activity;

import static com.dalnetra.platform.ui.Posts.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.TextView;

import com.dalnetra.platform.JobTest;
import com.dalnetra.platform.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/** J40: renew a pinned post's pinning from its details' menu: n more weeks after the current end, paid by SmartPay (unpaid) or the balance. */
public class TieziRenewActivityTest extends JobTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test public void renewTwoMoreWeeksFromTheBalance() throws Exception {
        // Publishes as that account with a one-week pin, skipping the pay screen.
        publishAs("13900000002", "置顶一周的贴子", 1);
        Activity mine = TieziMineActivityTest.myPosts("13900000002");
        waitUntil("my posts", () -> findContaining(mine, "置顶一周的贴子") != null);
        tap(mine, "置顶一周的贴子");
        Activity details = awaitNext("the post");
        waitUntil("the post", () -> findContaining(details, "置顶一周的贴子") != null);
        menu(details, "续费置顶");
        Activity renew = awaitNext("the renew screen");
        assertEquals(TieziRenewActivity.class, renew.getClass());
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // All expected dates come from one now captured here and are formatted as day strings.
        long now = System.currentTimeMillis(), week = 7 * 86400000L;
        // Uses startsWith because the end time may carry more than the day.
        waitUntil("the pinning", () -> text(renew, R.id.endTime).startsWith(day.format(new Date(now + week))));
        assertEquals("置顶一周的贴子", text(renew, R.id.title));
        // By default the renewal adds one week after the current end: now + 2 weeks.
        assertEquals(day.format(new Date(now + 2 * week)), text(renew, R.id.nextTime));
        tap(renew, "+");
        // + adds a second week: now + 3 weeks for 10.0, which is 5.0 per week.
        assertEquals(day.format(new Date(now + 3 * week)), text(renew, R.id.nextTime));
        assertEquals("￥10.0", text(renew, R.id.finalPrice));

        press(renew.findViewById(R.id.pay));
        waitUntil("the pay sheet", () -> inDialog("支付宝支付") != null && latestDialog().isShowing());
        tap(latestDialog().getWindow().getDecorView(), "支付宝支付");
        waitUntil("SmartPay's answer", () -> "取消支付".equals(toast()));
        press(renew.findViewById(R.id.pay));
        waitUntil("the pay sheet", () -> inDialog("账户余额支付") != null && latestDialog().isShowing());
        // The balance reads 493.00 because publishing with a one-week pin cost 2.0 + 5.0. The
        // renewal then takes 10.00, leaving 483.00.
        tap(latestDialog().getWindow().getDecorView(), "账户余额支付 （剩余余额：￥493.00）");
        typePassword(latestDialog().getWindow().getDecorView(), "123456");
        waitUntil("the payment", renew::isFinishing);
        assertTrue(ask("13900000002", "userWallet/getUserWallet").contains("\"483.00\""));
        // The placement for the post ids the renew screen was given now ends three weeks from now.
        assertTrue(ask("13900000002", "interact/getPlacement?id=" + renew.getIntent().getStringExtra("ids")).contains("\"enddate\":\"" + day.format(new Date(now + 3 * week))));
    }
}
