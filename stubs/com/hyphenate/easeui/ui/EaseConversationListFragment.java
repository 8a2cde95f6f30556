// Plain stand-in for EaseUI (chat screens on the Hyphenate chat SDK, whose server this host can't have): the
// conversation list of the signed-in user from the local store, newest first, with the error bar shown while the chat
// client is not connected.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseConversationList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EaseConversationListFragment extends EaseBaseFragment {
    protected final List<EMConversation> conversationList = new ArrayList<>();
    protected EaseConversationList conversationListView;
    protected FrameLayout errorItemContainer;
    protected EditText query;
    protected ImageButton clearSearch;
    protected boolean hidden;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final EMConnectionListener connectionListener = new EMConnectionListener() {
        @Override
        public void onConnected() { handler.post(() -> { if (getView() != null) onConnectionConnected(); }); }

        // Any error code shows the error bar in this stub. The EaseUI fragment handles the codes
        // for a removed account or a login from another device separately and does not show the
        // bar for them.
        @Override
        public void onDisconnected(int errorCode) { handler.post(() -> { if (getView() != null) onConnectionDisconnected(); }); }
    };
    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            conversationListView.filter(s);
            clearSearch.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        }

        @Override
        public void afterTextChanged(Editable s) { }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_conversation_list, container, false);
    }

    @Override
    protected void initView() {
        conversationListView = getView().findViewById(R.id.list);
        errorItemContainer = getView().findViewById(R.id.fl_error_item);
        query = getView().findViewById(R.id.query);
        clearSearch = getView().findViewById(R.id.search_clear);
    }

    @Override
    protected void setUpView() {
        conversationList.clear();
        conversationList.addAll(loadConversationList());
        conversationListView.init(conversationList);
        EMClient.getInstance().addConnectionListener(connectionListener);
        query.removeTextChangedListener(watcher);
        query.addTextChangedListener(watcher);
        clearSearch.setOnClickListener(v -> query.getText().clear());
    }

    protected void onConnectionConnected() { errorItemContainer.setVisibility(View.GONE); }

    protected void onConnectionDisconnected() { errorItemContainer.setVisibility(View.VISIBLE); }

    /** Reloads the list from the store (on the main thread). */
    public void refresh() {
        handler.post(() -> {
            if (conversationListView == null) return;
            conversationList.clear();
            conversationList.addAll(loadConversationList());
            conversationListView.refresh();
        });
    }

    /** Conversations holding messages, the most recent first. */
    protected List<EMConversation> loadConversationList() {
        List<EMConversation> list = new ArrayList<>();
        for (EMConversation c : EMClient.getInstance().chatManager().getAllConversations().values())
            if (c.getLastMessage() != null) list.add(c);
        Collections.sort(list, (a, b) -> Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        return list;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (!hidden) refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hidden) refresh();
    }

    @Override
    public void onDestroy() {
        EMClient.getInstance().removeConnectionListener(connectionListener);
        super.onDestroy();
    }
}
