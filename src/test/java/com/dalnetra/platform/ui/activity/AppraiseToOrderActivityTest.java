/*
 * Creates a checked-in order over HTTP and then appraises it in the app as the same user. The
 * order is placed at store 3, paid from the balance and verified, which lists it under 待评价. From
 * there, the details screen opens the appraisal screen. A commit without stars must leave the
 * screen open and the server's order state at 7. With four stars the state becomes 8, both screens
 * close, and the order moves to 已完成.
 */
package com.dalnetra.platform.ui.activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.RatingBar;

import com.dalnetra.platform.R;
import com.dalnetra.platform.ui.OrderJobTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** J31: appraise a checked-in order with stars, from its details; the lists refresh. */
@Config(qualifiers = "h1600dp")
public class AppraiseToOrderActivityTest extends OrderJobTest {

    @Test public void starsAppraiseTheOrderAndMoveItToDone() throws Exception {
        String sid = session("13900000002");
        String no = placeOrder(sid, "3", "待评价客");
        payOrder(sid, no);
        verifyOrder(no);
        Activity home = login("13900000002", "abc12345");
        View toRate = ordersTab(home, "待评价").getView();
        waitUntil("the order to appraise", () -> find(toRate, "待评价客") != null);
        tap(toRate, "评论");
        Activity details = awaitNext("the order details");
        waitUntil("the details", () -> find(root(details), no) != null);
        tap(root(details), "评论");
        Activity rate = awaitNext("the appraisal screen");
        assertEquals(AppraiseToOrderActivity.class, rate.getClass());
        assertTrue(texts(root(rate)).contains(no + "\n江畔酒店\n广州市海珠区滨江东路8号\n￥200.00\n"));

        rate.findViewById(R.id.commit).performClick();
        // Both wall-clock time and looper time pass, so any effect of the starless commit would
        // have happened before the checks below show that nothing changed.
        Thread.sleep(1500);
        idleFor(600);
        assertFalse(rate.isFinishing());
        assertEquals("7", server().orders().get(0).get("orderstate"));

        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(4);
        rate.findViewById(R.id.commit).performClick();
        waitUntil("the appraisal", () -> rate.isFinishing() && details.isFinishing());
        assertEquals("评价成功", toast());
        // State 7 is what verifyOrder left the order in; 8 is reached only through this appraisal.
        assertEquals("8", server().orders().get(0).get("orderstate"));
        waitUntil("the lists to refresh", () -> find(toRate, "待评价客") == null);
        View done = ordersTab(home, "已完成").getView();
        waitUntil("the done order", () -> find(done, "待评价客") != null && find(done, "删除") != null);
    }
}
