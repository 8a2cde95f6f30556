/*
 * Opens a shop as a logged-in user, follows "查看全部评价" to CommentListActivity, and checks that both
 * reviews show author, time and score, newest first.
 */
package com.dalnetra.platform.ui.activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import com.dalnetra.platform.JobTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** J17: all reviews of a shop, from its details tab. */
@Config(qualifiers = "w360dp-h1200dp")
public class CommentListActivityTest extends JobTest {

    @Test public void allReviewsListsTheShopsComments() throws Exception {
        login("13900000001", "abc12345");
        Activity shop = ShopActivityTest.openShop("老街粤菜馆");
        waitUntil("shop details", () -> find(shop.getWindow().getDecorView(), "查看全部评价") != null);
        tap(shop.getWindow().getDecorView(), "查看全部评价");
        Activity list = awaitNext("all reviews");
        assertEquals(CommentListActivity.class, list.getClass());
        View page = list.getWindow().getDecorView();
        waitUntil("the reviews", () -> find(page, "阿明") != null);
        // Expected order: "老陈", 2026-11-09 12:10:00, 4, then "阿明", 2026-11-02 19:20:00, 5.
        assertTrue(texts(page), texts(page).contains("用户评价\n‹\n老陈\n2026-11-09 12:10:00\n4\n阿明\n2026-11-02 19:20:00\n5\n"));
    }
}
