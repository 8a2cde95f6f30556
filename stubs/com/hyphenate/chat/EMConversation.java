// Plain stand-in for the Hyphenate chat SDK (sign-in and chat need Easemob's server, key and native libraries, which
// this host can't have): one conversation's messages, kept in memory.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType { Chat, GroupChat, ChatRoom, DiscussionGroup, HelpDesk }

    private final String id;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String id, EMConversationType type) {
        this.id = id;
        this.type = type;
    }

    public String conversationId() { return id; }

    public EMConversationType getType() { return type; }

    public boolean isGroup() { return type == EMConversationType.GroupChat || type == EMConversationType.ChatRoom; }

    public synchronized int getUnreadMsgCount() {
        int n = 0;
        for (EMMessage m : messages) if (m.direct() == EMMessage.Direct.RECEIVE && m.isUnread()) n++;
        return n;
    }

    public synchronized void markAllMessagesAsRead() { for (EMMessage m : messages) m.setUnread(false); }

    /**
     * Copies every stored message; the Hyphenate SDK returns only those loaded into memory, which
     * can be just the latest until more are loaded.
     */
    public synchronized List<EMMessage> getAllMessages() { return new ArrayList<>(messages); }

    public synchronized EMMessage getLastMessage() { return messages.isEmpty() ? null : messages.get(messages.size() - 1); }

    public synchronized void appendMessage(EMMessage message) { messages.add(message); }

    public synchronized void clearAllMessages() { messages.clear(); }
}
