// Plain stand-in for EaseUI (chat screens on the Hyphenate chat SDK, whose server this host can't have): the
// conversation list: one two-line row per conversation (nick name with unread count, last message), filtered by name.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.db.UserCacheManager;

import java.util.ArrayList;
import java.util.List;

public class EaseConversationList extends ListView {
    private final List<EMConversation> shown = new ArrayList<>();
    private List<EMConversation> source = new ArrayList<>();
    private CharSequence filter = "";
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() { return shown.size(); }

        @Override
        public EMConversation getItem(int position) { return shown.get(position); }

        @Override
        public long getItemId(int position) { return position; }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) view = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            EMConversation c = shown.get(position);
            int unread = c.getUnreadMsgCount();
            ((TextView) view.findViewById(android.R.id.text1)).setText(
                    UserCacheManager.getNickName(c.conversationId()) + (unread > 0 ? " (" + unread + ")" : ""));
            ((TextView) view.findViewById(android.R.id.text2)).setText(preview(c.getLastMessage()));
            return view;
        }
    };

    public EaseConversationList(Context context) { super(context); }

    public EaseConversationList(Context context, AttributeSet attrs) { super(context, attrs); }

    public void init(List<EMConversation> conversationList) {
        source = conversationList;
        setAdapter(adapter);
        refresh();
    }

    public EMConversation getItem(int position) {
        return position >= 0 && position < shown.size() ? shown.get(position) : null;
    }

    public void refresh() {
        shown.clear();
        // Keeps any conversation whose id or nickname contains the filter text anywhere; EaseUI's
        // own conversation filter matches the name by prefix, or by the prefix of one of its
        // words.
        for (EMConversation c : source)
            if (TextUtils.isEmpty(filter) || c.conversationId().contains(filter)
                    || UserCacheManager.getNickName(c.conversationId()).contains(filter)) shown.add(c);
        adapter.notifyDataSetChanged();
    }

    public void filter(CharSequence str) {
        filter = str == null ? "" : str.toString();
        refresh();
    }

    private static String preview(EMMessage m) {
        if (m == null) return "";
        return m.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) m.getBody()).getMessage() : "[" + m.getType() + "]";
    }
}
