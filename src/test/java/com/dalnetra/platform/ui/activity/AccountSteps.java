package com.dalnetra.platform.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

import com.dalnetra.platform.JobTest;
import com.dalnetra.platform.ui.widget.TBottomNavigationBar;

/** Steps the account job tests share: a button tapped by its id, dialogs, the Mine entries, SMS codes. */
abstract class AccountSteps extends JobTest {

    /** Taps the view; the screens drop a second tap on the same view within 500 ms (wall clock). */
    static void tap(Activity a, int id) {
        press(a.findViewById(id));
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
