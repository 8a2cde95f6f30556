/*
 * Searches the goods of one shop from its search icon. The results are limited to that shop,
 * filtered by the typed term, and tapping a good opens its details with the good's id.
 */
package com.dalnetra.platform.ui.activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.dalnetra.platform.JobTest;
import com.dalnetra.platform.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** J19: search the goods of one shop, from the shop's search icon. */
@Config(qualifiers = "w360dp-h1200dp")
public class SearchGoodsActivityTest extends JobTest {

    @Test public void searchFindsOnlyThisShopsGoodsAndOpensOne() throws Exception {
        login("13900000001", "abc12345");
        Activity shop = ShopActivityTest.openShop("川味小厨");
        shop.findViewById(R.id.search).performClick();
        Activity search = awaitNext("goods search");
        View root = search.getWindow().getDecorView();
        // The goods list fills before any term is typed.
        waitUntil("the shop's goods", () -> find(root, "水煮鱼") != null && find(root, "担担面") != null);
        EditText box = search.findViewById(R.id.editSearch);
        box.setText("烧鹅");
        // "烧鹅" belongs to 老街粤菜馆's goods, so in this shop the search finds nothing.
        waitUntil("no goose in this shop", () -> find(root, "暂无数据") != null);
        box.setText("面");
        waitUntil("the noodles", () -> find(root, "担担面") != null);
        // Typing "面" keeps only the matching good.
        assertNull(find(root, "水煮鱼"));
        tap(root, "担担面");
        Activity goods = awaitNext("goods details");
        assertEquals(GoodsDetailsActivity.class, goods.getClass());
        // The details screen receives the good's id as the "ids" string extra, which is 202 for
        // this good.
        assertEquals("202", goods.getIntent().getStringExtra("ids"));
    }
}
