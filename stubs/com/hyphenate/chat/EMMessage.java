// Plain stand-in for the Hyphenate chat SDK (sign-in and chat need Easemob's server, key and native libraries, which
// this host can't have): a chat message kept in the local store.
package com.hyphenate.chat;

import java.util.concurrent.atomic.AtomicLong;

public class EMMessage {
    public enum Type { TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD }

    public enum Direct { SEND, RECEIVE }

    public enum Status { SUCCESS, FAIL, INPROGRESS, CREATE }

    public enum ChatType { Chat, GroupChat, ChatRoom }

    private static final AtomicLong SEQ = new AtomicLong(System.currentTimeMillis());
    private String msgId = String.valueOf(SEQ.incrementAndGet()), from, to;
    private final Type type;
    private Direct direct;
    private Status status = Status.CREATE;
    private ChatType chatType = ChatType.Chat;
    private long msgTime = System.currentTimeMillis();
    private boolean unread;
    private EMMessageBody body;

    private EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
    }

    public static EMMessage createSendMessage(Type type) {
        EMMessage m = new EMMessage(type, Direct.SEND);
        m.from = EMClient.getInstance().getCurrentUser();
        return m;
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage m = createSendMessage(Type.TXT);
        m.addBody(new EMTextMessageBody(content));
        m.to = to;
        return m;
    }

    /** The copy the recipient's store receives. */
    EMMessage received() {
        // The real SDK gets incoming messages from its server, so this helper exists only in the
        // stub. The copy keeps the sender's id, time and chat type, shares the same body object,
        // and starts as received and unread.
        EMMessage m = new EMMessage(type, Direct.RECEIVE);
        m.msgId = msgId;
        m.from = from;
        m.to = to;
        m.chatType = chatType;
        m.msgTime = msgTime;
        m.body = body;
        m.status = Status.SUCCESS;
        m.unread = true;
        return m;
    }

    public String getMsgId() { return msgId; }

    public String getFrom() { return from; }

    public void setFrom(String from) { this.from = from; }

    public String getTo() { return to; }

    public void setTo(String to) { this.to = to; }

    public Type getType() { return type; }

    public Direct direct() { return direct; }

    public ChatType getChatType() { return chatType; }

    public void setChatType(ChatType chatType) { this.chatType = chatType; }

    public Status status() { return status; }

    public void setStatus(Status status) { this.status = status; }

    public long getMsgTime() { return msgTime; }

    public boolean isUnread() { return unread; }

    public void setUnread(boolean unread) { this.unread = unread; }

    public EMMessageBody getBody() { return body; }

    public void addBody(EMMessageBody body) { this.body = body; }

    /** The other party for a one-to-one chat, the group or room id otherwise. */
    public String conversationId() { return direct == Direct.RECEIVE && chatType == ChatType.Chat ? from : to; }

    @Override
    public String toString() { return "msg{from:" + from + ", to:" + to + " body:" + body + "}"; }
}
