// Plain stand-in for EaseUI (chat screens on the Hyphenate chat SDK, whose server this host can't have): read receipts
// of "ding" messages, by conversation.
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMConversation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EaseDingMessageHelper {
    private static final EaseDingMessageHelper INSTANCE = new EaseDingMessageHelper();
    private final Map<String, List<String>> acks = new HashMap<>();

    public static EaseDingMessageHelper get() { return INSTANCE; }

    public synchronized void delete(EMConversation conversation) { acks.remove(conversation.conversationId()); }
}
