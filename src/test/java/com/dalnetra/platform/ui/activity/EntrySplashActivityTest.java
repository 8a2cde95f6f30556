package com.dalnetra.platform.ui.activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;

import com.dalnetra.platform.JobTest;
import com.dalnetra.platform.R;

import org.junit.Test;

/** J01: the first launch asks for the privacy agreement; a logged-out user then lands on Login. */
public class EntrySplashActivityTest extends JobTest {

    @Test public void firstLaunchAsksForTheAgreementThenOpensLogin() throws Exception {
        EntrySplashActivity splash = launch(EntrySplashActivity.class);
        waitUntil("the privacy dialog", () -> latestDialog() != null && latestDialog().isShowing());
        Dialog dialog = latestDialog();
        System.out.println(texts(dialog.getWindow().getDecorView()));
        dialog.findViewById(R.id.confirm).performClick();
        Activity login = awaitNext("the login gate");
        assertEquals(LoginActivity.class, login.getClass());
        System.out.println(texts(login.getWindow().getDecorView()));
    }
}
