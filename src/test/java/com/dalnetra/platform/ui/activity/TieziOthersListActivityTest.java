/*
 * Checks that another user's post page opens from two places: a board row's avatar and a chat's
 * title menu. chatMenu builds a chat activity straight from an intent, presses its title, fires
 * the matching popup item, and waits until a started intent with a component is next in the queue;
 * TieziUserSearchActivityTest reuses it. assertShowsXiaoyu is the shared check that the opened
 * page shows one author and only that author's single post.
 */
package com.dalnetra.platform.ui.activity;

import static com.dalnetra.platform.ui.Posts.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.dalnetra.platform.JobTest;
import com.dalnetra.platform.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

/** J43: another user's posts ("TA的主页"), from a post row's avatar or from a chat's title menu (AppManager message 6001). */
public class TieziOthersListActivityTest extends JobTest {

    /** Opens a chat with chatAccount and picks item in the title's menu. */
    static void chatMenu(String chatAccount, String item) throws Exception {
        // The chat is addressed by its chat account alone, with chat type 1, and the page must
        // still be found from that account.
        Intent intent = new Intent().putExtra("userId", chatAccount).putExtra("chatType", 1);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent.setClassName("com.dalnetra.platform", ChatActivity.class.getName())).setup().get();
        // Gives the chat screen time to finish setting up before its title is pressed.
        idleFor(500);
        press(titleOf(chat));
        // Pressing the title shows a popup menu. Its click listener is called directly for each
        // item whose title equals item exactly.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < menu.getMenu().size(); i++) {
            MenuItem it = menu.getMenu().getItem(i);
            if (it.getTitle().toString().equals(item)) shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(it);
        }
        // The chat screen asks for its permissions (an intent without a component); the screen the item opens comes next.
        waitUntil("the screen " + item + " opens", () -> {
            // The queue is peeked first, and an intent is consumed only when it has no component,
            // such as the permission request. The wait ends once an intent with a component is
            // next, and awaitNext then receives that one.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (next != null && next.getComponent() == null) shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && next.getComponent() != null;
        });
    }

    private static View titleOf(ChatActivity chat) {
        // The title view is the first child of the container's first child, so this depends on how
        // the chat screen nests its layout.
        return ((ViewGroup) ((ViewGroup) chat.findViewById(R.id.container)).getChildAt(0)).getChildAt(0);
    }

    private static void assertShowsXiaoyu(Activity others) throws Exception {
        assertEquals(TieziOthersListActivity.class, others.getClass());
        waitUntil("小雨's posts", () -> findContaining(others, "白云山徒步路线分享") != null);
        assertNotNull(findContaining(others, "小雨"));
        // The page must show a count of one published post and must not list the other account's
        // post.
        assertNotNull(findContaining(others, "共发布1条贴子"));
        assertNull(findContaining(others, "周末有人一起唱歌吗"));
    }

    @Test public void fromAPostRowsAvatar() throws Exception {
        Activity home = login("13900000001", "abc12345");
        tap(home, "贴吧");
        waitUntil("the board", () -> findContaining(boardPage(home), "白云山徒步路线分享") != null);
        View row = findContaining(boardPage(home), "白云山徒步路线分享");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        press(row.findViewById(R.id.portrait));
        assertShowsXiaoyu(awaitNext("TA的主页"));
    }

    @Test public void fromAChatWhichKnowsOnlyTheChatAccount() throws Exception {
        login("13900000001", "abc12345");
        chatMenu("u13900000002", "TA的主页");
        assertShowsXiaoyu(awaitNext("TA的主页"));
    }
}
