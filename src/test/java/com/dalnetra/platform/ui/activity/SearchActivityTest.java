/*
 * Searches shops from Home with a fixed location set through a system property. It checks that
 * results are ordered by distance, that typed terms filter the list, and that terms are kept as
 * history tags with the latest first. Finally it checks that the history survives reopening and is
 * gone after a confirmed delete.
 */
package com.dalnetra.platform.ui.activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.dalnetra.platform.JobTest;
import com.dalnetra.platform.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** J15: search shops from Home's search box, nearest first; the terms are kept as history tags. */
@Config(qualifiers = "w360dp-h1200dp")
public class SearchActivityTest extends JobTest {

    /**
     * Clears the property after each test, so later tests do not see this location.
     */
    @After public void forgetTheLocation() {
        System.clearProperty("amap.location");
    }

    @Test public void searchListsMatchingShopsAndKeepsTheTerms() throws Exception {
        System.setProperty("amap.location", "23.12,113.275"); // by the river, nearest to 川味小厨
        Activity home = login("13900000001", "abc12345");
        // "酒店" appearing on Home is taken as the sign that Home has its location.
        waitUntil("home's location", () -> find(home.getWindow().getDecorView(), "酒店") != null);
        press(home.findViewById(R.id.search));
        Activity search = awaitNext("search");
        View root = search.getWindow().getDecorView();
        waitUntil("the shops", () -> find(root, "老街粤菜馆") != null);
        String all = texts(root);
        // Compares the first positions of the four names in the screen text, so each must come
        // before the next.
        assertTrue("nearest first:\n" + all, all.indexOf("川味小厨") < all.indexOf("江畔酒店") && all.indexOf("江畔酒店") < all.indexOf("星空KTV")
                && all.indexOf("星空KTV") < all.indexOf("老街粤菜馆"));
        EditText box = search.findViewById(R.id.editSearch);
        box.setText("不存在的店");
        // A term with no match shows "暂无数据".
        waitUntil("no result", () -> find(root, "暂无数据") != null);
        box.setText("酒");
        waitUntil("the hotel", () -> find(root, "江畔酒店") != null);
        // The filter drops shops that do not match "酒".
        assertNull(find(root, "川味小厨"));
        box.setText("");
        waitUntil("the history", () -> find(root, "历史搜索") != null);
        // Clearing the box shows the history, with the last term first.
        assertTrue(texts(root), texts(root).contains("历史搜索\n酒\n不存在的店\n"));
        tap(root, "不存在的店");
        // Tapping a history tag runs that search again and hides the history.
        waitUntil("no result again", () -> find(root, "历史搜索") == null && find(root, "暂无数据") != null);
        box.setText("");
        waitUntil("the history", () -> find(root, "历史搜索") != null);
        // The repeated term moves to the front instead of appearing twice.
        assertTrue("a repeated term moves to the front: " + texts(root), texts(root).contains("历史搜索\n不存在的店\n酒\n"));

        search.findViewById(R.id.cancel).performClick();
        // Cancel finishes the search screen.
        assertTrue(search.isFinishing());
        press(home.findViewById(R.id.search));
        Activity again = awaitNext("search again");
        assertTrue("the history is kept: " + texts(again.getWindow().getDecorView()),
                texts(again.getWindow().getDecorView()).contains("历史搜索\n不存在的店\n酒\n"));
        again.findViewById(R.id.delete).performClick();
        tap(latestDialog().getWindow().getDecorView(), "删除");
        // Confirming the delete removes the tags from the open screen.
        assertNull(find(again.getWindow().getDecorView(), "酒"));
        press(home.findViewById(R.id.search));
        // A new search screen has no tags either, so the deletion is kept.
        assertNull(find(awaitNext("search, history deleted").getWindow().getDecorView(), "酒"));
    }
}
