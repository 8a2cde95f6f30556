/*
 * Covers the splash screen's first-run agreement dialog and the OPEN_APP_ONE flag in SPUtils that
 * links its two paths. Confirming opens the agreement from the dialog's link, stores the flag and
 * moves to LoginActivity while finishing the splash. Cancelling finishes the splash without the
 * flag. Once the flag is set, a later launch goes straight to Login with no new dialog.
 */
package com.dalnetra.platform.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.dalnetra.platform.JobTest;
import com.dalnetra.platform.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** J01: the first launch asks for the privacy agreement; a logged-out user then lands on Login. */
public class EntrySplashActivityTest extends JobTest {

    @Test public void firstLaunchAsksForTheAgreementThenOpensLogin() throws Exception {
        EntrySplashActivity splash = launch(EntrySplashActivity.class);
        // After 1.5 s of idling there must still be no dialog; only later does it appear.
        idleFor(1500);
        assertNull("the dialog waits 2 s", latestDialog());
        waitUntil("the privacy dialog", () -> latestDialog() != null && latestDialog().isShowing());
        Dialog dialog = latestDialog();

        TextView content = dialog.findViewById(R.id.content);
        Spanned text = (Spanned) content.getText();
        // The first clickable span in the dialog text must cover exactly "《隐私政策和注册协议》".
        ClickableSpan[] link = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《隐私政策和注册协议》", text.subSequence(text.getSpanStart(link[0]), text.getSpanEnd(link[0])).toString());
        link[0].onClick(content);
        Activity h5 = awaitNext("the agreement page");
        assertEquals(H5Activity.class, h5.getClass());
        // The agreement page's url extra must point at the test server.
        assertTrue(h5.getIntent().getExtras().getString("url").startsWith(server().url()));
        assertFalse("a build that isn't debuggable keeps the router's debug mode off", ARouter.debuggable());
        assertTrue("and logs no HTTP traffic", ShadowLog.getLogsForTag("RequestInterceptor").isEmpty());

        dialog.findViewById(R.id.confirm).performClick();
        // The flag is stored on confirm, before the login screen is awaited.
        assertTrue(SPUtils.getInstance().getBoolean("OPEN_APP_ONE", false));
        assertEquals(LoginActivity.class, awaitNext("the login gate").getClass());
        assertTrue(splash.isFinishing());
    }

    @Test public void cancelClosesAndALaterLaunchSkipsTheDialog() throws Exception {
        EntrySplashActivity splash = launch(EntrySplashActivity.class);
        waitUntil("the privacy dialog", () -> latestDialog() != null);
        Dialog asked = latestDialog();
        asked.findViewById(R.id.cancel).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("OPEN_APP_ONE", false));

        // Sets the flag directly, as a confirm would, so the second launch starts as a returning
        // user.
        SPUtils.getInstance().put("OPEN_APP_ONE", true);
        launch(EntrySplashActivity.class);
        assertEquals(LoginActivity.class, awaitNext("the login gate").getClass());
        // latestDialog still returns the cancelled dialog, so the second launch created none.
        assertSame("no second dialog", asked, latestDialog());
    }
}
