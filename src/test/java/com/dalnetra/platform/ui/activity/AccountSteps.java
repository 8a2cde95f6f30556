package com.dalnetra.platform.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnetra.platform.JobTest;
import com.dalnetra.platform.ui.widget.TBottomNavigationBar;

/** Steps the account job tests share: typing, tapping past the screens' 500 ms click throttle, dialogs, SMS codes. */
abstract class AccountSteps extends JobTest {

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps the view; the screens drop a second tap on the same view within 500 ms (wall clock). */
    static void tap(View v) throws InterruptedException {
        Thread.sleep(520);
        v.performClick();
    }

    static void tap(Activity a, int id) throws InterruptedException {
        tap(a.findViewById(id));
    }

    /** Taps the clickable view that shows text inside root (a screen's or a dialog's window). */
    static void tap(View root, String text) throws InterruptedException {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" in\n" + texts(root));
        while (!v.isClickable()) v = (View) v.getParent();
        tap(v);
    }

    static void tap(Activity a, String text) throws InterruptedException {
        tap(a.getWindow().getDecorView(), text);
    }

    static void tap(Dialog d, String text) throws InterruptedException {
        tap(d.getWindow().getDecorView(), text);
    }

    static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    static View find(View root, Class<? extends View> type) {
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        return null;
    }

    /** Waits for a shown dialog with the given title text. */
    static Dialog awaitDialog(String title) throws Exception {
        waitUntil("the dialog " + title, () -> latestDialog() != null && latestDialog().isShowing()
                && find(latestDialog().getWindow().getDecorView(), title) != null);
        return latestDialog();
    }

    /** Logs mobile in (password abc12345), opens the Mine tab and taps entry there; returns the screen it opens. */
    static Activity fromMine(String mobile, String entry) throws Exception {
        Activity home = login(mobile, "abc12345");
        ((TBottomNavigationBar) home.findViewById(com.dalnetra.platform.R.id.bottomNavigatorView)).selectTab(4);
        idleFor(300);
        tap(home, entry);
        return awaitNext(entry);
    }

    /** Waits until the screen's request is answered (its "加载中..." dialog is gone). */
    static void settle() throws Exception {
        idleFor(100);
        waitUntil("the answer", () -> !(latestDialog() instanceof ProgressDialog && latestDialog().isShowing()));
    }

    /** Taps the get-code button and waits for the server to issue a new code to mobile. */
    static String requestCode(Activity a, String mobile) throws Exception {
        String before = server().lastCode(mobile);
        tap(a, com.dalnetra.platform.R.id.fast_get_code);
        waitUntil("an SMS code", () -> server().lastCode(mobile) != null && !server().lastCode(mobile).equals(before));
        return server().lastCode(mobile);
    }
}
