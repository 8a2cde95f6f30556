/*
 * Tests the conversation list tab. Messages are sent to the account before login. Each row then
 * shows the sender with its unread count and last message, and the tab's badge sums the unread
 * counts. Deleting a row by long-press lowers the badge, and tapping a row opens the chat with
 * that account.
 */
package com.dalnetra.platform.ui.fragments;

import static com.dalnetra.platform.ui.Chats.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dalnetra.platform.JobTest;
import com.dalnetra.platform.ui.activity.ChatActivity;

import org.junit.Test;

/** J47: the conversation list (Home tab 3): unread rows and the tab's badge, a row opens its chat, long-press deletes. */
public class LQConversationListFragmentTest extends JobTest {

    @Test public void rowsShowUnreadOpenTheChatAndLongPressDeletes() throws Exception {
        // Two messages from one sender and one from another give rows marked (2) and (1) and a
        // badge of 2 + 1 = 3.
        send("kefu_shop3", "u13900000002", "您的房间已准备好", "欢迎入住");
        send("kefu_shop4", "u13900000002", "包厢预订成功");
        Activity home = login("13900000002", "abc12345");
        View screen = home.getWindow().getDecorView();
        tap(screen, "消息");
        waitUntil("two conversations", () -> texts(screen).contains("kefu_shop3 (2)\n欢迎入住\n") && texts(screen).contains("kefu_shop4 (1)\n包厢预订成功\n"));
        assertEquals("the tab's badge", "3", badge(screen));

        find(screen, "kefu_shop3 (2)").performLongClick();
        // Lets the long-press dialog show before its row is tapped.
        idleFor(100);
        tapRow(latestDialog().getWindow().getDecorView(), "删除会话和消息");
        waitUntil("the row gone", () -> !texts(screen).contains("kefu_shop3"));
        // Deleting the two-message conversation leaves the other one's unread message: 3 − 2 = 1.
        assertEquals("the tab's badge", "1", badge(screen));

        tapRow(screen, "kefu_shop4 (1)");
        ChatActivity chat = (ChatActivity) awaitNext("the chat");
        assertEquals("kefu_shop4", chat.getToChatUsername());
        assertNotNull(find(chat, "kefu_shop4: 包厢预订成功"));
    }

    /** The number on the 消息 tab, or null when it shows none. */
    private static String badge(View screen) {
        TextView tab = find(screen, "消息");
        // Reads all texts under the tab label's parent. If only the label is there, there is no
        // badge. Otherwise the label is removed and the rest trimmed, so the label plus 3 gives
        // "3".
        String all = texts((View) tab.getParent());
        return all.equals("消息\n") ? null : all.replace("消息", "").trim();
    }
}
