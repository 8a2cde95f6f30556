/*
 * Opens a shop from the shop list and checks its details tab, its goods tab and the album's touch
 * handling. The details test checks the texts, the album size, the map intent from the address and
 * the dial from the phone row. The goods test expects goods grouped under their type headings and
 * opens one. A separate test builds the album inside a pager by hand and checks when it asks its
 * parents not to intercept touches.
 */
package com.dalnetra.platform.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.dalnetra.platform.JobTest;
import com.dalnetra.platform.R;
import com.dalnetra.platform.ui.widget.HorizontalRecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J16 a shop's details tab and J18 its goods tab, reached from the shop list. */
@Config(qualifiers = "w360dp-h2000dp")
public class ShopActivityTest extends JobTest {

    /** Opens the shop from the shop list, as the app does (the user is logged in). */
    static Activity openShop(String name) throws Exception {
        // The list is launched directly, and the shop is tapped once it has loaded.
        Activity list = launch(AllCategoryListActivity.class);
        waitUntil("the shop list", () -> find(list.getWindow().getDecorView(), name) != null);
        tap(list.getWindow().getDecorView(), name);
        return awaitNext(name);
    }

    @Test public void detailsShowInfoCommentsTagsMapAlbumAndDial() throws Exception {
        login("13900000001", "abc12345");
        Activity shop = openShop("老街粤菜馆");
        View root = shop.getWindow().getDecorView();
        waitUntil("shop details", () -> find(root, "店铺相册") != null);
        String shown = texts(root);
        for (String s : new String[]{"老街粤菜馆\n营业中\n4.5\n0\n", "老陈\n2026-11-09 12:10:00\n4\n阿明\n", "门店标签\n粤菜\n包间\n停车方便\n",
                "营业时间  00:00 - 24:00", "广州市天河区天河路100号\n店铺相册"})
            assertTrue(s + " in\n" + shown, shown.contains(s));
        // The album lists two pictures.
        assertEquals(2, ((RecyclerView) root.findViewById(R.id.horizontalRecyclerView)).getAdapter().getItemCount());

        tap(root, "广州市天河区天河路100号");
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The geo URI holds the coordinates, then q with the same coordinates and the URL-encoded
        // address as its label.
        assertEquals("geo:23.1325,113.327?q=23.1325,113.327(" + Uri.encode("广州市天河区天河路100号") + ")",
                ((Intent) map.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(root, "门店电话  020-88880001");
        // Idling lets the dial start before the started activity is read.
        idleFor(200);
        assertEquals("tel:020-88880001", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    /**
     * Nests the album in a ViewPager inside a FrameLayout whose override records the last flag
     * sent up to it.
     */
    @Test public void aVerticalDragOnTheAlbumLeavesTheScrollToTheOuterViews() {
        boolean[] held = new boolean[1];
        FrameLayout outer = new FrameLayout(RuntimeEnvironment.getApplication()) {
            @Override public void requestDisallowInterceptTouchEvent(boolean disallow) {
                held[0] = disallow;
                super.requestDisallowInterceptTouchEvent(disallow);
            }
        };
        ViewPager pager = new ViewPager(outer.getContext());
        HorizontalRecyclerView album = new HorizontalRecyclerView(outer.getContext());
        outer.addView(pager);
        pager.addView(album);
        // On ACTION_DOWN at (100,100), the album asks its parents to hold their interception.
        album.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        assertTrue(held[0]);
        // A move to (100,160) is 60 down and 0 across. Being vertical, it releases the hold so the
        // outer views can scroll.
        album.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 100, 160, 0));
        assertFalse("a vertical drag is the outer scroller's", held[0]);
    }

    @Test public void goodsTabGroupsTheGoodsByTypeAndOpensOne() throws Exception {
        login("13900000001", "abc12345");
        Activity shop = openShop("老街粤菜馆");
        View root = shop.getWindow().getDecorView();
        tap(root, "商品");
        waitUntil("the goods", () -> find(root, "菠萝油") != null);
        // Each type heading is followed by its goods and prices, in order.
        assertTrue(texts(root), texts(root).contains("招牌菜\n白切鸡\n￥68.00\n烧鹅\n￥88.00\n点心\n菠萝油\n￥12.00\n"));
        tap(root, "烧鹅");
        Activity goods = awaitNext("goods details");
        assertEquals(GoodsDetailsActivity.class, goods.getClass());
        // The details screen receives the good's id as the "ids" string extra, which is 102 for
        // 烧鹅.
        assertEquals("102", goods.getIntent().getStringExtra("ids"));
    }
}
