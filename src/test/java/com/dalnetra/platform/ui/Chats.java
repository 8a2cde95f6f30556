package com.dalnetra.platform.ui;

import static com.dalnetra.platform.JobTest.find;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

/** Steps of the chat tests (J21, J46–J48): tap a list row, scroll to a text, and be the other side of a chat. */
public final class Chats {
    private Chats() {
    }

    /** Taps the row of a list view that shows text. */
    public static void tapRow(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no row shows " + text);
        while (!(v.getParent() instanceof AbsListView)) v = (View) v.getParent();
        AbsListView list = (AbsListView) v.getParent();
        int position = list.getPositionForView(v);
        list.performItemClick(v, position, list.getItemIdAtPosition(position));
    }

    /** Scrolls the lists on screen down a step when no view shows text yet; the view showing it, or null. */
    public static TextView scrollTo(Activity activity, String text) {
        TextView found = find(activity, text);
        if (found == null) scrollAll(activity.getWindow().getDecorView());
        return found;
    }

    private static void scrollAll(View view) {
        if (view instanceof RecyclerView) view.scrollBy(0, 300);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollAll(((ViewGroup) view).getChildAt(i));
    }

    /** The other side of a chat: chat account from signs in on its own device and sends texts to chat account to. */
    public static void send(String from, String to, String... texts) {
        EMClient.getInstance().logout(true);
        EMClient.getInstance().login(from, from, null);
        shadowOf(Looper.getMainLooper()).idle();
        for (String text : texts) EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(text, to));
        EMClient.getInstance().logout(true);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
