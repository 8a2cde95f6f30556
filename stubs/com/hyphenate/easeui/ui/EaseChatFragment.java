// Plain stand-in for EaseUI (chat screens on the Hyphenate chat SDK, whose server this host can't have): a
// one-conversation chat screen built in code (title, message list, text box and send button) over the local store;
// arguments "userId" and "chatType".
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.db.UserCacheManager;

import java.util.List;

public class EaseChatFragment extends EaseBaseFragment implements EMMessageListener {
    protected int chatType;
    protected String toChatUsername;
    protected EMConversation conversation;
    protected TextView titleBar;
    protected ListView messageList;
    protected EditText inputText;
    protected Button sendButton;
    private ArrayAdapter<String> adapter;

    /**
     * Builds a bare title, list, text box and button in code; EaseUI inflates its own layout with
     * a title bar, a message list and an input menu for voice, emoji and attachments.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TextView(getContext());
        titleBar.setTextSize(18);
        titleBar.setPadding(24, 24, 24, 24);
        root.addView(titleBar);
        messageList = new ListView(getContext());
        root.addView(messageList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout input = new LinearLayout(getContext());
        inputText = new EditText(getContext());
        input.addView(inputText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        sendButton = new Button(getContext());
        sendButton.setText("发送");
        input.addView(sendButton);
        root.addView(input);
        return root;
    }

    @Override
    protected void initView() {
        Bundle fragmentArgs = getArguments() == null ? new Bundle() : getArguments();
        chatType = fragmentArgs.getInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
        toChatUsername = fragmentArgs.getString(EaseConstant.EXTRA_USER_ID);
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        messageList.setAdapter(adapter);
    }

    @Override
    protected void setUpView() {
        titleBar.setText(UserCacheManager.getNickName(toChatUsername));
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                chatType == EaseConstant.CHATTYPE_SINGLE ? EMConversation.EMConversationType.Chat
                        : chatType == EaseConstant.CHATTYPE_GROUP ? EMConversation.EMConversationType.GroupChat
                        : EMConversation.EMConversationType.ChatRoom, true);
        sendButton.setOnClickListener(v -> {
            String text = inputText.getText().toString();
            if (TextUtils.isEmpty(text.trim())) return;
            inputText.setText("");
            sendTextMessage(text);
        });
        refreshMessages();
    }

    /**
     * Sends the text as is; EaseUI also tags @-mentions in group chats.
     */
    protected void sendTextMessage(String content) { sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername)); }

    protected void sendMessage(EMMessage message) {
        if (message == null) return;
        if (chatType == EaseConstant.CHATTYPE_GROUP) message.setChatType(EMMessage.ChatType.GroupChat);
        else if (chatType == EaseConstant.CHATTYPE_CHATROOM) message.setChatType(EMMessage.ChatType.ChatRoom);
        // This stub finishes the send before returning; in the Hyphenate SDK the send goes on in
        // the background.
        EMClient.getInstance().chatManager().sendMessage(message);
        refreshMessages();
    }

    /** Shows the conversation's messages, oldest first, and marks them read. */
    protected void refreshMessages() {
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, conversation.getType(), true);
        conversation.markAllMessagesAsRead();
        adapter.clear();
        for (EMMessage m : conversation.getAllMessages())
            adapter.add(UserCacheManager.getNickName(m.getFrom()) + ": "
                    + (m.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) m.getBody()).getMessage() : "[" + m.getType() + "]"));
        messageList.setSelection(adapter.getCount() - 1);
    }

    public void onBackPressed() {
        // Only finishes the activity; EaseUI first lets the input menu close an open panel and
        // leaves a chat room.
        if (getActivity() != null && !getActivity().isFinishing()) getActivity().finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(this);
        if (conversation != null) refreshMessages();
    }

    @Override
    public void onStop() {
        EMClient.getInstance().chatManager().removeMessageListener(this);
        super.onStop();
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage m : messages)
            if (toChatUsername != null && toChatUsername.equals(m.conversationId()) && getView() != null) {
                refreshMessages();
                return;
            }
    }
}
