/*
 * Browses shops by category from Home with the amap.location system property set to a fixed
 * position. The property is cleared after each test. Tapping 酒店 opens a list that shows hotels
 * only. The 全部分类 tab lists every shop in order of distance, and tapping a shop opens ShopActivity
 * with that shop's id in the ids extra.
 */
package com.dalnetra.platform.ui.activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import com.dalnetra.platform.JobTest;

import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** J14: browse shops by category, from Home's category grid, nearest first. */
@Config(qualifiers = "w360dp-h1200dp")
public class AllCategoryListActivityTest extends JobTest {

    @After public void forgetTheDeviceLocation() {
        System.clearProperty("amap.location");
    }

    @Test public void homeCategoryOpensItsTabAndTheAllTabListsEveryShop() throws Exception {
        System.setProperty("amap.location", "23.126,113.269"); // the device stands at 川味小厨
        Activity home = login("13900000001", "abc12345");
        waitUntil("home's categories", () -> find(home.getWindow().getDecorView(), "酒店") != null);
        tap(home.getWindow().getDecorView(), "酒店");
        Activity list = awaitNext("all categories");
        View page = list.getWindow().getDecorView();
        waitUntil("the hotels", () -> find(page, "江畔酒店") != null);
        assertNull(find(page, "老街粤菜馆"));
        tap(page, "全部分类");
        waitUntil("every shop", () -> find(page, "川味小厨") != null);
        assertTrue(texts(page), texts(page).contains("老街粤菜馆\n营业中\n4.5\n0\n"));
        // Matches the lines of two consecutive rows: name, one line not fixed here, rating, count.
        // This proves 川味小厨, where the device stands, comes directly before 江畔酒店.
        assertTrue("nearest first:\n" + texts(page), Pattern.compile("川味小厨\n[^\n]+\n4.0\n0\n江畔酒店\n").matcher(texts(page)).find());
        assertNotNull(find(page, "星空KTV"));
        tap(page, "星空KTV");
        Activity shop = awaitNext("the shop");
        assertEquals(ShopActivity.class, shop.getClass());
        assertEquals("4", shop.getIntent().getStringExtra("ids"));
    }
}
