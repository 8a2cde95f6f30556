/*
 * Seeds four collections through direct server calls, then logs in and opens "我的收藏" from the mine
 * tab. On the shop, spot and post tabs it checks each lists what was collected. Tapping a shop on
 * the shop tab then opens ShopActivity with that shop's id.
 */
package com.dalnetra.platform.ui.activity;

import static com.dalnetra.platform.ui.Posts.ask;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import com.dalnetra.platform.JobTest;
import com.dalnetra.platform.R;
import com.dalnetra.platform.ui.widget.TBottomNavigationBar;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** J24: my collections, one tab each for shops, scenic spots and posts (collected from another device). */
@Config(qualifiers = "w360dp-h1200dp")
public class MineLikeActivityTest extends JobTest {

    @Test public void tabsListWhatIsCollected() throws Exception {
        // Each call must answer with code 200. Type 1 is used twice, as the shop tab shows two
        // shops; types 2 and 3 give the one spot and one post.
        for (String c : new String[]{"type=1&collectid=1", "type=1&collectid=3", "type=2&collectid=2", "type=3&collectid=2"})
            assertTrue(ask("13900000001", "collect/addCollect?" + c).contains("\"code\":200"));
        Activity home = login("13900000001", "abc12345");
        // Home's data must show before switching to the mine tab.
        waitUntil("home's location", () -> find(home.getWindow().getDecorView(), "酒店") != null);
        ((TBottomNavigationBar) home.findViewById(R.id.bottomNavigatorView)).selectTab(4);
        idleFor(300);
        tap(home.getWindow().getDecorView(), "我的收藏");
        Activity likes = awaitNext("my collections");
        View root = likes.getWindow().getDecorView();
        waitUntil("the shops", () -> find(root, "老街粤菜馆") != null);
        // Both shops appear in this order, each with status and rating.
        assertTrue(texts(root), texts(root).contains("江畔酒店\n营业中\n4.8\n老街粤菜馆\n营业中\n4.5\n"));
        tap(root, "景点");
        waitUntil("the spots", () -> find(root, "珠江夜游") != null);
        assertTrue(texts(root), texts(root).contains("珠江夜游\n4.5\n夜景\n游船\n"));
        // Only the collected spot is listed, not every spot.
        assertNull(find(root, "白云山"));
        tap(root, "贴子");
        waitUntil("the posts", () -> find(root, "白云山徒步路线分享") != null);
        assertTrue(texts(root), texts(root).contains("白云山徒步路线分享\n小雨\n2026-11-25 09:10:00\n"));
        // Switches back to the shop tab so a shop row can be tapped.
        tap(root, "店铺");
        waitUntil("the shops again", () -> find(root, "老街粤菜馆") != null);
        tap(root, "老街粤菜馆");
        Activity shop = awaitNext("the shop");
        assertEquals(ShopActivity.class, shop.getClass());
        // The shop id travels as the string extra "ids"; "1" is one of the shop ids collected
        // above.
        assertEquals("1", shop.getIntent().getStringExtra("ids"));
    }
}
