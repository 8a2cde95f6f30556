package com.dalnetra.platform.ui.fragments;

import static com.dalnetra.platform.ui.Posts.boardPage;
import static org.junit.Assert.*;

import android.app.Activity;

import com.dalnetra.platform.JobTest;

import org.junit.Test;

/** J32: the post board shows "全部" and one tab per post type from the server; each tab lists its posts. */
public class TieBaFragmentTest extends JobTest {

    @Test public void tabsComeFromTheServerAndFilterThePosts() throws Exception {
        Activity home = login("13900000002", "abc12345");
        tap(home, "贴吧");
        waitUntil("the type tabs", () -> findContaining(home, "闲聊") != null);
        assertNotNull(findContaining(home, "全部"));
        waitUntil("all posts", () -> findContaining(boardPage(home), "白云山徒步路线分享") != null && findContaining(boardPage(home), "周末有人一起唱歌吗") != null);
        tap(home, "出行");
        waitUntil("the 出行 posts", () -> findContaining(boardPage(home), "白云山徒步路线分享") != null);
        assertNull(findContaining(boardPage(home), "周末有人一起唱歌吗"));
    }
}
