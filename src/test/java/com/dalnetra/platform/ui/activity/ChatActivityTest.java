/*
 * Drives two chat journeys against the test server, each opening ChatActivity through the UI after
 * a login rather than launching it directly. The first opens a shop's service chat from the shop
 * screen and refuses the chat's permission request. It then sends two messages and finds the
 * conversation in the home message list. The second blocks and unblocks a user through the chat
 * title's popup menu, checking the toasts and the server's block list. Both block and unblock go
 * through titleMenu.
 */
package com.dalnetra.platform.ui.activity;

import static com.dalnetra.platform.ui.Chats.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import com.dalnetra.platform.JobTest;
import com.dalnetra.platform.R;
import com.lormerix.library.common.widget.dialog.THDBottomSheet;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;

/** J21: chat with a shop's customer service; J46: block and unblock a chat user from the chat's title menu. */
public class ChatActivityTest extends JobTest {

    @Test public void messagesToShopServiceShowInChatAndConversationList() throws Exception {
        Activity home = login("13900000001", "abc12345");
        waitUntil("the home shop list", () -> scrollTo(home, "老街粤菜馆") != null);
        tap(find(home, "老街粤菜馆"), "老街粤菜馆");
        Activity shop = awaitNext("the shop screen");
        shop.findViewById(R.id.service).performClick();
        waitUntil("the service sheet", () -> latestDialog() instanceof THDBottomSheet);
        tap(latestDialog().getWindow().getDecorView(), "老街粤菜馆");
        ChatActivity chat = (ChatActivity) awaitNext("the chat screen");
        assertEquals("kefu_shop1", chat.getToChatUsername());
        // Answers the last permission request with every permission denied, in an array the same
        // length as the request, so the activity's own result handler runs as if the user refused.
        ShadowActivity.PermissionsRequest asked = shadowOf(chat).getLastRequestedPermission();
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        chat.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        idleFor(100);
        // assertSame compares the request object itself: a fresh request from the activity would
        // make Robolectric report a different object.
        assertSame("refused for good, the permissions are not asked again", asked, shadowOf(chat).getLastRequestedPermission());
        View screen = chat.getWindow().getDecorView();
        // Each text is typed into the one EditText and sent in turn; this order is what the
        // transcript check below expects.
        for (String text : new String[]{"请问今晚有包间吗", "六位"}) {
            find(screen, EditText.class).setText(text);
            tap(screen, "发送");
        }
        idleFor(100);
        assertNotNull("the shop's name as title", find(screen, "老街粤菜馆"));
        // The screen text must end with both messages and then the send button's label, so the two
        // messages are the last rows of the chat; the full text is the failure message.
        assertTrue(texts(screen), texts(screen).endsWith("阿明: 请问今晚有包间吗\n阿明: 六位\n发送\n"));
        // Closing chat and shop brings home back to the front, so the "消息" tap lands on its decor
        // view.
        chat.onBackPressed();
        shop.finish();
        tap(home.getWindow().getDecorView(), "消息");
        // The row shows the shop name followed by the latest message, "六位", the second one sent.
        waitUntil("the conversation in the list", () -> texts(home.getWindow().getDecorView()).contains("老街粤菜馆\n六位\n"));
    }

    @Test public void blockAndUnblockReachTheServer() throws Exception {
        // Seeds a message to the logged-in user, which is why the conversation row reads
        // "u13900000002 (1)".
        send("u13900000002", "u13900000001", "你好");
        Activity home = login("13900000001", "abc12345");
        tap(home.getWindow().getDecorView(), "消息");
        waitUntil("the conversation", () -> find(home, "u13900000002 (1)") != null);
        tapRow(home.getWindow().getDecorView(), "u13900000002 (1)");
        ChatActivity chat = (ChatActivity) awaitNext("the chat screen");
        // Unblocking before any block exercises the refusal path; the toast is compared exactly.
        titleMenu(chat, "取消拉黑");
        waitUntil("the refusal", () -> "该用户不在黑名单中".equals(toast()));
        titleMenu(chat, "拉黑");
        waitUntil("blocked", () -> "已拉黑".equals(toast()));
        // After blocking, the server holds exactly this one user in the block list.
        assertEquals(Collections.singletonList("u13900000002"), server().blocks("13900000001"));
        titleMenu(chat, "取消拉黑");
        waitUntil("unblocked", () -> "已取消拉黑".equals(toast()));
        assertEquals(Collections.emptyList(), server().blocks("13900000001"));
    }

    /**
     * Taps the title, the other user's name, to open the popup, then calls the popup's own click
     * listener for each item whose title equals item. The listener is invoked through
     * Robolectric's shadow instead of a tap on a menu row. If no title matches, nothing is
     * clicked.
     */
    private static void titleMenu(ChatActivity chat, String item) {
        tap(chat.getWindow().getDecorView(), "u13900000002");
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < menu.getMenu().size(); i++) {
            MenuItem it = menu.getMenu().getItem(i);
            if (it.getTitle().toString().equals(item)) shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(it);
        }
    }
}
