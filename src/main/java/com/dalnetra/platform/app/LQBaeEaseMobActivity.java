package com.dalnetra.platform.app;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.lormerix.base.BasicsImplActivity;

import java.util.List;

/**
 * Base of the screen that holds the conversation list: while it is in front, new chat messages
 * refresh the list and the unread badge.
 */
public abstract class LQBaeEaseMobActivity extends BasicsImplActivity {

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            runOnUiThread(() -> refreshUIWithMessage());
        }
    };

    /**
     * The conversation list tab, or null while it has not been created.
     */
    protected abstract <T extends EaseConversationListFragment> T getConversationFragment();

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refreshUIWithMessage();
    }

    @Override
    protected void onStop() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onStop();
    }

    private void refreshUIWithMessage() {
        updateUnreadLabel(EMClient.getInstance().chatManager().getUnreadMessageCount());
        EaseConversationListFragment fragment = getConversationFragment();
        if (fragment != null && fragment.getView() != null) {
            fragment.refresh();
        }
    }

    /**
     * Shows count unread chat messages; subclasses draw the badge.
     */
    public void updateUnreadLabel(int count) {
    }
}
