/*
 * Checks the help centre two ways. From the mine tab, "帮助中心" opens HelperCenterListItemActivity,
 * whose questions open H5Activity with the question as title and a server URL, and whose feedback
 * row opens FeedBackActivity. The ARouter path "/controllers/HelperCenter" opens a different
 * class, HelperCenterActivity, which lists the same kind of questions.
 */
package com.dalnetra.platform.ui.activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.Bundle;

import com.dalnetra.platform.JobTest;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

import org.junit.Test;

/** J54: the help centre from the mine grid; questions open H5, the feedback row opens Feedback. */
public class HelperCenterActivityTest extends JobTest {

    @Test public void mineGridOpensHelpQuestionsAndFeedback() throws Exception {
        Activity home = login("13900000001", "abc12345");
        tap(home, "我的");
        // A short idle lets the mine tab lay out before its row is tapped.
        idleFor(300);
        tap(home, "帮助中心");
        Activity help = awaitNext("the help centre");
        assertEquals(HelperCenterListItemActivity.class, help.getClass());
        waitUntil("the questions", () -> texts(help.getWindow().getDecorView()).contains("如何取消预订？"));
        assertTrue(texts(help.getWindow().getDecorView()).contains("如何发布贴子？"));

        tap(help, "如何取消预订？");
        Activity h5 = awaitNext("the answer page");
        assertEquals(H5Activity.class, h5.getClass());
        Bundle extras = h5.getIntent().getExtras();
        assertEquals("如何取消预订？", extras.getString("title"));
        // The url must come from the test server and contain "help-cancel", tying this question to
        // its own page; the url is the failure message.
        assertTrue(extras.getString("url"), extras.getString("url").startsWith(server().url()) && extras.getString("url").contains("help-cancel"));

        // The tap goes to the help screen again after the H5 page has opened.
        tap(help, "意见反馈");
        assertEquals(FeedBackActivity.class, awaitNext("feedback").getClass());
    }

    @Test public void helperCenterRouteListsTheQuestions() throws Exception {
        login("13900000001", "abc12345");
        // Navigates by path alone, with null as the second argument.
        ARouterUtils.navigation("/controllers/HelperCenter", null);
        Activity list = awaitNext("the help list");
        assertEquals(HelperCenterActivity.class, list.getClass());
        waitUntil("the questions", () -> texts(list.getWindow().getDecorView()).contains("如何预订店铺？"));
        assertTrue(texts(list.getWindow().getDecorView()).contains("如何发布贴子？"));
    }
}
