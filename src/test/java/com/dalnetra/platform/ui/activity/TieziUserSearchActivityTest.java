/*
 * Checks the per-user search on another user's page. The page is opened through the chat menu
 * helper and shows that user's two posts. Its search button opens the user search, where a keyword
 * found only in a different user's post gives an empty result.
 */
package com.dalnetra.platform.ui.activity;

import static com.dalnetra.platform.ui.Posts.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.EditText;

import com.dalnetra.platform.JobTest;
import com.dalnetra.platform.R;

import org.junit.Test;

/** J44: search one user's posts from their page's search box: only that user's posts match. */
public class TieziUserSearchActivityTest extends JobTest {

    @Test public void searchesOnlyThatUsersPosts() throws Exception {
        login("13900000002", "abc12345");
        TieziOthersListActivityTest.chatMenu("u13900000001", "TA的主页");
        Activity others = awaitNext("阿明's posts");
        // The count text confirms the page has loaded with this user's two posts before searching.
        waitUntil("阿明's posts", () -> findContaining(others, "共发布2条贴子") != null);
        tap(others, "搜索");
        Activity search = awaitNext("the user search");
        assertEquals(TieziUserSearchActivity.class, search.getClass());
        EditText box = search.findViewById(R.id.editSearch);
        box.setText("周末");
        waitUntil("阿明's 周末 posts", () -> findContaining(search, "体育西附近，人多可以开大包。") != null && findContaining(search, "白切鸡很嫩，周末要提前订位。") != null);
        // 南门 occurs in another account's hiking post, so an empty result shows the search is
        // limited to this user's posts.
        box.setText("南门");
        waitUntil("no match among 阿明's posts", () -> findContaining(search, "体育西附近，人多可以开大包。") == null && findContaining(search, "暂无数据") != null);
        assertNull("小雨's post mentions 南门 but is not 阿明's", findContaining(search, "从南门上山，走到摩星岭大约两小时。"));
    }
}
