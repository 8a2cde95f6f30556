/*
 * Covers the my-posts list. myPosts logs in, opens the mine tab and its posts entry, and returns
 * the list activity; other tests reuse it. One test publishes ten posts so the list shows a first
 * page of ten and fetches the rest on scrolling. The other deletes a post from its details screen
 * and checks that both the list and the public board drop it.
 */
package com.dalnetra.platform.ui.activity;

import static com.dalnetra.platform.ui.Posts.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.dalnetra.platform.JobTest;
import com.dalnetra.platform.R;

import org.junit.Test;

/** J42 my posts (paged), J41 delete my post from its details. */
public class TieziMineActivityTest extends JobTest {

    /**
     * Package-private so other tests can open the same screen for a given account.
     */
    static Activity myPosts(String mobile) throws Exception {
        Activity home = login(mobile, "abc12345");
        tap(home, "我的");
        waitUntil("the mine page", () -> findContaining(home, "我的帖子") != null);
        tap(home, "我的帖子");
        Activity mine = awaitNext("my posts");
        assertEquals(TieziMineActivity.class, mine.getClass());
        return mine;
    }

    @Test public void myPostsComePageByPage() throws Exception {
        // Ten new posts plus the account's older hiking post make eleven, so the oldest one only
        // arrives with the second page.
        for (int i = 1; i <= 10; i++) publishAs("13900000002", "第" + i + "条", 0);
        Activity mine = myPosts("13900000002");
        waitUntil("the first page", () -> findContaining(mine, "第10条") != null);
        // A post by another account never appears in this list.
        assertNull(findContaining(mine, "周末有人一起唱歌吗"));
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        assertEquals(10, list.getAdapter().getItemCount());
        // Scrolling to the last loaded row requests the next page, which adds the one remaining
        // post: 10 + 1 = 11.
        list.smoothScrollToPosition(9);
        waitUntil("the second page", () -> list.getAdapter().getItemCount() == 11);
        list.scrollToPosition(10);
        waitUntil("the oldest post", () -> findContaining(mine, "白云山徒步路线分享") != null);
    }

    @Test public void deleteMyPostFromItsDetails() throws Exception {
        Activity mine = myPosts("13900000001");
        waitUntil("my posts", () -> findContaining(mine, "天河路这家粤菜值得一试") != null && findContaining(mine, "周末有人一起唱歌吗") != null);
        assertNull("others' posts stay out", findContaining(mine, "白云山徒步路线分享"));
        tap(mine, "周末有人一起唱歌吗");
        Activity details = awaitNext("the post");
        waitUntil("the post", () -> findContaining(details, "体育西附近") != null);
        // Deletion is offered in the details screen's options menu and needs a confirmation
        // dialog.
        menu(details, "删除");
        waitUntil("the confirmation", () -> inDialog("确认删除该贴子吗？") != null);
        tap(latestDialog().getWindow().getDecorView(), "确认");
        // After a successful delete, the details screen finishes and the list, still open
        // underneath, refreshes without the post.
        waitUntil("the deletion", details::isFinishing);
        assertEquals("删除成功", toast());
        waitUntil("the list without it", () -> findContaining(mine, "周末有人一起唱歌吗") == null);
        assertNotNull(findContaining(mine, "天河路这家粤菜值得一试"));
        // The board endpoint, queried without a session, no longer returns the deleted post.
        assertFalse(ask(null, "interact/findInteractList").contains("周末有人一起唱歌吗"));
    }
}
