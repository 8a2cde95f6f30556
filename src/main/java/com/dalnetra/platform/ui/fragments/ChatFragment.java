/*
 * Adds a title-bar popup to the chat screen, but only for one-to-one chats; other chat types keep
 * the plain title. onMenuClick maps each menu id to an action. The actions are posting a 6001
 * message app-wide, routing to the report screen with the other account, or sending a block or
 * unblock request tagged WHAT_BLOCK or WHAT_UNBLOCK. callback matches replies by those tags and
 * toasts the outcome.
 */
package com.dalnetra.platform.ui.fragments;

import android.os.Message;
import android.widget.PopupMenu;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.jess.arms.integration.AppManager;
import com.lormerix.base.BasicsImplActivity;
import com.lormerix.http.BasicsResponse;
import com.dalnetra.platform.http.message_controller.AddBlocksRq;
import com.dalnetra.platform.http.message_controller.DeleteBlocksRq;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

/**
 * 聊天页面。单聊时点标题弹出对方的菜单：TA的主页、举报、拉黑、取消拉黑。
 * Requests go through the host activity's presenter, which hands the replies back to callback.
 */
public class ChatFragment extends EaseChatFragment {
    /**
     * These are the menu ids checked in onMenuClick; the order argument given with each add fixes
     * the popup order.
     */
    private static final int MENU_POSTS = 1, MENU_REPORT = 2, MENU_BLOCK = 3, MENU_UNBLOCK = 4;
    /**
     * Tags come back as what in callback; replies with any other tag are ignored there.
     */
    private static final int WHAT_BLOCK = 2, WHAT_UNBLOCK = 4;

    @Override
    protected void setUpView() {
        super.setUpView();
        // Returns after the base setup, so non-single chats get no click listener on the title
        // bar.
        if (chatType != EaseConstant.CHATTYPE_SINGLE) {
            return;
        }
        titleBar.setOnClickListener(v -> {
            // A new popup is built on each tap, anchored to the tapped title bar.
            PopupMenu menu = new PopupMenu(getActivity(), v);
            menu.getMenu().add(0, MENU_POSTS, 0, "TA的主页");
            menu.getMenu().add(0, MENU_REPORT, 1, "举报");
            menu.getMenu().add(0, MENU_BLOCK, 2, "拉黑");
            menu.getMenu().add(0, MENU_UNBLOCK, 3, "取消拉黑");
            menu.setOnMenuItemClickListener(item -> {
                onMenuClick(item.getItemId());
                // Returning true marks the menu click as handled.
                return true;
            });
            menu.show();
        });
    }

    /**
     * The other user is named by the chat account this conversation is with.
     */
    private void onMenuClick(int id) {
        switch (id) {
            case MENU_POSTS:
                // The global handler opens the user's posts for message 6001.
                Message message = new Message();
                message.what = 6001;
                message.obj = toChatUsername;
                AppManager.post(message);
                break;
            case MENU_REPORT:
                ARouterUtils.navigation("/controllers/ReportMember", new ARouterUtils.Builder().put("memberId", toChatUsername).build());
                break;
            case MENU_BLOCK:
                ((BasicsImplActivity) getActivity()).getPresenter().request(new AddBlocksRq(EMClient.getInstance().getCurrentUser(), toChatUsername), true, WHAT_BLOCK);
                break;
            case MENU_UNBLOCK:
                ((BasicsImplActivity) getActivity()).getPresenter().request(new DeleteBlocksRq(EMClient.getInstance().getCurrentUser(), toChatUsername), true, WHAT_UNBLOCK);
                break;
        }
    }

    /**
     * Replies of the block requests; a failed one (null response) is ignored.
     */
    public void callback(BasicsResponse response, int what, Object obj) {
        if (response != null && (what == WHAT_BLOCK || what == WHAT_UNBLOCK)) {
            // A refused reply shows the server's message. A success picks text by tag, e.g. what 2
            // gives 已拉黑 and what 4 gives 已取消拉黑.
            ToastUtils.showShort(response.isSucceed() ? (what == WHAT_BLOCK ? "已拉黑" : "已取消拉黑") : response.getMsg());
        }
    }
}
