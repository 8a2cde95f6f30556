/*
 * Reaches GoodsDetailsActivity in two ways. Through a shop's goods tab, the page shows name, price
 * and description, and "立即预定" opens OrderConfirmActivity. A direct launch with a product id the
 * server lacks must show a retry view.
 */
package com.dalnetra.platform.ui.activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalnetra.platform.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J20: a product's details, from the shop's goods tab; its order button books at the shop. */
@Config(qualifiers = "w360dp-h1200dp")
public class GoodsDetailsActivityTest extends JobTest {

    @Test public void detailsShowTheProductAndItsOrderButtonBooksTheShop() throws Exception {
        login("13900000001", "abc12345");
        Activity shop = ShopActivityTest.openShop("老街粤菜馆");
        // The shop's details must be loaded before the "商品" tab is tapped.
        waitUntil("the shop's details", () -> find(shop.getWindow().getDecorView(), "店铺评价") != null);
        tap(shop.getWindow().getDecorView(), "商品");
        waitUntil("the goods", () -> find(shop.getWindow().getDecorView(), "菠萝油") != null);
        tap(shop.getWindow().getDecorView(), "菠萝油");
        Activity goods = awaitNext("goods details");
        View page = goods.getWindow().getDecorView();
        waitUntil("the product", () -> find(page, "现烤菠萝包夹冻黄油。") != null);
        // Name, price with two decimals and description appear in that order.
        assertTrue(texts(page), texts(page).contains("菠萝油\n¥12.00\n现烤菠萝包夹冻黄油。\n"));
        tap(page, "立即预定");
        assertEquals(OrderConfirmActivity.class, awaitNext("the booking").getClass());
    }

    @Test public void aProductTheServerNoLongerHasOffersRetry() throws Exception {
        // Launched without a login, with the id as the string extra "ids".
        Activity goods = launch(GoodsDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("ids", "999"));
        waitUntil("the retry view", () -> find(goods.getWindow().getDecorView(), "重试") != null);
    }
}
