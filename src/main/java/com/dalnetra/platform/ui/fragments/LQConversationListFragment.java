/*
 * Shows the chat conversation list, built on EaseConversationListFragment, and handles what the
 * user does with each row. initView adds a clickable system-message entry and an error bar for
 * lost connections. setUpView opens a ChatActivity for a tapped row. A long press opens a menu
 * that deletes the conversation, with or without its messages. Each lifecycle callback is passed
 * on to an ImmersionProxy, which styles the status bar through initImmersionBar.
 */
package com.dalnetra.platform.ui.fragments;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.ImmersionOwner;
import com.gyf.barlibrary.ImmersionProxy;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.model.EaseDingMessageHelper;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.hyphenate.util.NetUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.db.InviteMessgeDao;
import com.dalnetra.platform.ui.activity.ChatActivity;
import com.dalnetra.platform.ui.activity.HomeActivity;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

@Route(path = "/Fragment/Conversation")
public class LQConversationListFragment extends EaseConversationListFragment implements ImmersionOwner {

    /**
     * Set in initView and read in onConnectionDisconnected, so initView must run before any
     * disconnect is handled.
     */
    private TextView errorText;
    /**
     * Created along with the fragment, so it exists before the first lifecycle callback is
     * forwarded to it.
     */
    private ImmersionProxy mImmersionProxy = new ImmersionProxy(this);

    @Override
    protected void initView() {
        super.initView();
        // The layout must contain a ViewStub with this id. A stub can be inflated only once, so
        // initView must not run twice on the same view.
        ViewStub viewStub= getView().findViewById(R.id.viewStubPart);
        viewStub.setLayoutResource(R.layout.part_system_msg);
        View inflateView=viewStub.inflate();
        inflateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the system-message entry routes to the system message screen and passes
                // no extras.
                ARouterUtils.navigation("/controllers/SystemMsg", null);
            }
        });

        View errorView = View.inflate(getActivity(),
                R.layout.em_chat_neterror_item, null);
        // errorItemContainer is inherited from the parent fragment. The inflated error item goes
        // into it, and its text view is kept for later messages.
        errorItemContainer.addView(errorView);
        errorText = errorView.findViewById(R.id.tv_connect_errormsg);

        // Runs the connected handler once at startup, so the screen starts in its connected state
        // until a disconnect is reported.
        onConnectionConnected();
    }

    @Override
    protected void setUpView() {
        super.setUpView();
        // 注册上下文菜单
        registerForContextMenu(conversationListView);
        // Replaces the row click handler, so tapping a row opens this app's ChatActivity.
        conversationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EMConversation conversation = conversationListView.getItem(position);
                String conversationId = conversation.conversationId();
                // A conversation whose id equals the logged-in user gets a toast instead of
                // opening a chat.
                if (conversationId.equals(EMClient.getInstance().getCurrentUser()))
                    Toast.makeText(getActivity(), R.string.Cant_chat_with_yourself, Toast.LENGTH_SHORT).show();
                else {
                    // start chat acitivity
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    // A chat-type extra is added only for group conversations: ChatRoom for chat
                    // rooms and GROUP for other groups. One-to-one chats send no type and rely on
                    // ChatActivity's default.
                    if (conversation.isGroup()) {
                        if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
                            // it's chat room
                            intent.putExtra(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_CHATROOM);
                        } else {
                            // it's group chat
                            intent.putExtra(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_GROUP);
                        }

                    }
                    // The conversation id doubles as the user id, or the group id, that
                    // ChatActivity opens.
                    intent.putExtra(EaseConstant.EXTRA_USER_ID, conversationId);
                    startActivity(intent);
                }

            }
        });

        super.setUpView();
    }

    @Override
    protected void onConnectionDisconnected() {
        super.onConnectionDisconnected();
        // When the device has a network, the problem is reported as the chat server being
        // unreachable. When it has none, the message says the current network is unavailable.
        if (NetUtils.hasNetwork(getActivity())){
            errorText.setText(R.string.can_not_connect_chat_server_connection);
        } else {
            errorText.setText(R.string.the_current_network);
        }
    }

    /**
     * Menu item
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // The same delete menu is shown for every long-pressed row.
        getActivity().getMenuInflater().inflate(R.menu.em_delete_message, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        boolean deleteMessage = false;
        // delete_message deletes the conversation together with its messages. delete_conversation,
        // or any other item id, still deletes the conversation but passes false for the messages.
        if (itemId == R.id.delete_message) {
            deleteMessage = true;
        } else if (itemId == R.id.delete_conversation) {
            deleteMessage = false;
        }
        // The menu info is an AdapterContextMenuInfo because the menu was registered on the list
        // view, so its position indexes the list.
        EMConversation tobeDeleteCons = conversationListView.getItem(((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position);
        if (tobeDeleteCons == null) {
            return true;
        }
        // Group chats are also removed from the helper's list of groups where the user was
        // mentioned.
        if (tobeDeleteCons.getType() == EMConversation.EMConversationType.GroupChat) {
            EaseAtMessageHelper.get().removeAtMeGroup(tobeDeleteCons.conversationId());
        }
        // Any failure while deleting is only printed. The list refresh and the badge update below
        // still run.
        try {
            EMClient.getInstance().chatManager().deleteConversation(tobeDeleteCons.conversationId(), deleteMessage);
            InviteMessgeDao inviteMessgeDao = new InviteMessgeDao(getActivity());
            inviteMessgeDao.deleteMessage(tobeDeleteCons.conversationId());
            // Ding message data is removed only when the messages themselves were deleted.
            if (deleteMessage) {
                EaseDingMessageHelper.get().delete(tobeDeleteCons);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        refresh();
        ((HomeActivity) getActivity()).updateUnreadLabel(EMClient.getInstance().chatManager().getUnreadMessageCount());
        // Returning true marks the menu selection as handled.
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This and the following overrides call super first and then forward the same event to the
        // proxy, which tracks visibility and lifecycle.
        mImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImmersionProxy.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mImmersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mImmersionProxy.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mImmersionProxy.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mImmersionProxy.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mImmersionProxy.onHiddenChanged(hidden);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mImmersionProxy.onConfigurationChanged(newConfig);
    }
    @Override
    public void initImmersionBar() {

        // Sets a white status bar with dark icons, keeps the layout clear of the keyboard, and
        // turns off KitKat navigation-bar handling.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .fitsSystemWindows(true)//解决状态栏和布局重叠问题
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true,0.2f)
                .init();
    }

    @Override
    public boolean immersionBarEnabled() {
        // Returning true lets the proxy apply initImmersionBar for this fragment.
        return true;
    }

    /**
     * These lazy-load and visibility hooks are required by ImmersionOwner and do nothing here.
     */
    @Override
    public void onLazyBeforeView() {

    }

    @Override
    public void onLazyAfterView() {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }
}
