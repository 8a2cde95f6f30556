/*
 * Drives a logged-in Home through order-state push messages. It checks the counts they leave on
 * the mine badge and mine entries, where a notification tap leads, and that a push after logging
 * in again is counted once. push sends a message carrying a refresh_order_state extra through
 * XPush and idles briefly. orders finds the orders tab among the activity's fragments.
 */
package com.dalnetra.platform.push;

import static org.junit.Assert.*;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalnetra.platform.JobTest;
import com.dalnetra.platform.R;
import com.dalnetra.platform.ui.fragments.OrderFragment;
import com.xuexiang.xpush.XPush;
import com.xuexiang.xpush.entity.XPushMsg;

import java.util.Collections;

import org.junit.Test;

/** J58: order-state pushes count on the mine badges; tapping the notification opens all orders. */
public class LQPushReceiverTest extends JobTest {

    @Test public void orderStatePushesCountOnMineAndATapOpensAllOrders() throws Exception {
        Activity home = login("13900000002", "abc12345");
        View bar = home.findViewById(R.id.bottomNavigatorView);
        push(home, XPush.ACTION_RECEIVE_NOTIFICATION, "1");
        push(home, XPush.ACTION_RECEIVE_NOTIFICATION, "3");
        push(home, XPush.ACTION_RECEIVE_NOTIFICATION, "3");
        // Three pushes with states 1, 3 and 3 should give a badge of 3, found as the text 3
        // directly before the tab's label.
        waitUntil("the mine badge", () -> texts(bar).contains("\n3\n我的"));

        tap(home, "我的");
        idleFor(300);
        String mine = texts(home.getWindow().getDecorView());
        // The single state 1 push and the two state 3 pushes are expected to show up as counts 1
        // and 2 on these two entries.
        assertTrue(mine, mine.contains("1\n待到店\n") && mine.contains("2\n已完成\n"));
        tap(home, "已完成");
        idleFor(300);
        OrderFragment orders = orders(home);
        ViewPager pager = orders.getView().findViewById(R.id.viewpager);
        // Tapping that entry is expected to open the orders tab on page 4.
        assertEquals(4, pager.getCurrentItem());

        tap(home, "我的");
        idleFor(300);
        // A notification click, here with state 2, should bring the orders tab back and show page
        // 0, all orders.
        push(home, XPush.ACTION_RECEIVE_NOTIFICATION_CLICK, "2");
        waitUntil("the orders tab", () -> !orders.isHidden());
        assertEquals("all", 0, pager.getCurrentItem());

        tap(home, "我的");
        tap(home, "系统设置");
        Activity settings = awaitNext("the settings");
        waitUntil("the settings list", () -> find(settings, "退出登陆") != null);
        tap(settings, "退出登陆");
        waitUntil("the logout question", () -> latestDialog() != null && latestDialog().isShowing());
        tap(latestDialog(), "确认");
        awaitNext("Login");
        Activity again = login("13900000002", "abc12345");
        push(again, XPush.ACTION_RECEIVE_NOTIFICATION, "1");
        tap(again, "我的");
        idleFor(300);
        String counted = texts(again.getWindow().getDecorView());
        // Expects 2 under the entry that showed 1 before logging out: the new push adds one and
        // must not be counted twice.
        assertTrue("the push after logging in again counts once (1 + 1): " + counted, counted.contains("2\n待到店\n"));
    }

    private static void push(Activity home, String action, String state) {
        XPush.transmit(home.getApplicationContext(), action,
                new XPushMsg(1, "订单状态变更", "您的订单状态有变化", null, Collections.singletonMap("refresh_order_state", state)));
        // The short idle lets the main-thread handling of the message run before the next step
        // reads the screen.
        idleFor(100);
    }

    private static OrderFragment orders(Activity home) {
        // Searches the fragments held by the activity's support fragment manager and fails the
        // test when no OrderFragment is among them.
        for (Fragment f : ((android.support.v4.app.FragmentActivity) home).getSupportFragmentManager().getFragments())
            if (f instanceof OrderFragment) return (OrderFragment) f;
        throw new AssertionError("no Orders tab");
    }
}
