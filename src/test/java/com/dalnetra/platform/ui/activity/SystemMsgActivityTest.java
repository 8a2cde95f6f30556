/*
 * Opens system messages from the header of the conversation list on the 消息 tab, checks that they
 * are listed newest first, and opens one to see its title and body.
 */
package com.dalnetra.platform.ui.activity;

import static com.dalnetra.platform.ui.Chats.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import com.dalnetra.platform.JobTest;

import org.junit.Test;

/** J48: system messages, newest first, from the conversation list's header; a row opens its details. */
public class SystemMsgActivityTest extends JobTest {

    @Test public void messagesListNewestFirstAndOpenTheirDetails() throws Exception {
        Activity home = login("13900000001", "abc12345");
        tap(home.getWindow().getDecorView(), "消息");
        // The header appears after the tab loads, so the test waits for it before tapping.
        waitUntil("the header", () -> find(home, "系统消息") != null);
        tap(home.getWindow().getDecorView(), "系统消息");
        Activity list = awaitNext("the system messages");
        assertEquals(SystemMsgActivity.class, list.getClass());
        View screen = list.getWindow().getDecorView();
        // The message of the 15th comes before the one of the 1st, each followed by its time.
        waitUntil("two messages", () -> texts(screen).contains("贴吧发布规则更新\n2026-11-15 10:00:00\n欢迎使用\n2026-11-01 10:00:00\n"));
        tap(screen, "欢迎使用");
        Activity details = awaitNext("the message's details");
        assertEquals(SystemMsgDetailsActivity.class, details.getClass());
        String shown = texts(details.getWindow().getDecorView());
        // The details show the title and the full body.
        assertTrue(shown, shown.contains("欢迎使用\n") && shown.contains("欢迎加入，预订店铺、逛贴吧都在这里。\n"));
    }
}
