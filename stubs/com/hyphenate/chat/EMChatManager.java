// Plain stand-in for the Hyphenate chat SDK (sign-in and chat need Easemob's server, key and native libraries, which
// this host can't have): one user's conversations and messages, kept in memory; a sent one-to-one message is also
// stored, unread, in the recipient's conversations on this host (there is no server to carry it further), and the
// recipient's message listeners hear of it.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager() { }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation c = conversations.get(id);
        if (c == null && createIfNotExists) conversations.put(id, c = new EMConversation(id, type));
        return c;
    }

    public synchronized Map<String, EMConversation> getAllConversations() { return new LinkedHashMap<>(conversations); }

    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        EMConversation c = conversations.remove(id);
        if (c != null && deleteMessages) c.clearAllMessages();
        return c != null;
    }

    public synchronized int getUnreadMessageCount() {
        int n = 0;
        for (EMConversation c : conversations.values()) n += c.getUnreadMsgCount();
        return n;
    }

    /** Stores a message in its conversation without sending it. */
    public void saveMessage(EMMessage message) {
        EMConversation.EMConversationType t = message.getChatType() == EMMessage.ChatType.Chat ? EMConversation.EMConversationType.Chat
                : message.getChatType() == EMMessage.ChatType.GroupChat ? EMConversation.EMConversationType.GroupChat
                : EMConversation.EMConversationType.ChatRoom;
        getConversation(message.conversationId(), t, true).appendMessage(message);
    }

    public void sendMessage(EMMessage message) {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null || message.getTo() == null || message.getTo().isEmpty()) {
            message.setStatus(EMMessage.Status.FAIL);
            return;
        }
        message.setFrom(me);
        message.setStatus(EMMessage.Status.SUCCESS);
        saveMessage(message);
        if (message.getChatType() == EMMessage.ChatType.Chat && !message.getTo().equals(me)) {
            EMChatManager to = EMClient.getInstance().store(message.getTo());
            EMMessage copy = message.received();
            to.saveMessage(copy);
            Handler main = new Handler(Looper.getMainLooper());
            for (EMMessageListener l : to.listeners) main.post(() -> l.onMessageReceived(Collections.singletonList(copy)));
        }
    }

    public void addMessageListener(EMMessageListener listener) { if (!listeners.contains(listener)) listeners.add(listener); }

    public void removeMessageListener(EMMessageListener listener) { listeners.remove(listener); }
}
