// Plain stand-in for EaseUI (chat screens on the Hyphenate chat SDK, whose server this host can't have): intent extras
// of the chat screens.
package com.hyphenate.easeui;

public class EaseConstant {
    public static final String EXTRA_CHAT_TYPE = "chatType", EXTRA_USER_ID = "userId";
    public static final int CHATTYPE_SINGLE = 1, CHATTYPE_GROUP = 2, CHATTYPE_CHATROOM = 3;
}
