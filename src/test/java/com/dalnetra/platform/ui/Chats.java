package com.dalnetra.platform.ui;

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

/** Helpers of the chat tests (J21, J46–J48): find what a person sees, tap it, and be the other side of a chat. */
public final class Chats {
    private Chats() {
    }

    /** The first shown TextView whose text equals text, or null. */
    public static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    public static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The first shown view of the type, or null. */
    public static <V extends View> V findType(View view, Class<V> type) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = findType(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    /** Taps the view showing text: the innermost view around it that handles clicks takes the tap. */
    public static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view shows " + text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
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
