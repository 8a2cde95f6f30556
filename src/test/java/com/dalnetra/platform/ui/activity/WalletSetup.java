package com.dalnetra.platform.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormerix.base.TestBaseApp;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Helpers of the wallet tests (J49-J53). */
final class WalletSetup {

    /** Arranges data on the backend replacement as mobile would from another device: logs in, then sends each "path?query"; each must succeed. */
    static void as(String mobile, String... calls) throws Exception {
        String sid = null;
        for (String call : ("login/userLogin?mobile=" + mobile + "&password=abc12345\n" + String.join("\n", calls)).split("\n")) {
            HttpURLConnection c = (HttpURLConnection) new URL(TestBaseApp.server.url() + call).openConnection();
            if (sid != null) c.setRequestProperty("Cookie", sid);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                for (int b; (b = in.read()) >= 0; ) out.write(b);
            }
            if (sid == null) sid = c.getHeaderField("Set-Cookie").split(";")[0];
            String body = new String(out.toByteArray(), StandardCharsets.UTF_8);
            assertTrue(call + " -> " + body, body.contains("\"code\":200"));
        }
    }

    /** Taps the shown text, as a finger would: the nearest clickable view holding it gets the click. */
    static void tap(View root, String text) throws InterruptedException {
        press(clickable(root, text));
    }

    static View clickable(View root, String text) {
        View v = find(root, text);
        assertNotNull("no " + text + " shown", v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    /** Clicks v after a pause: the app's buttons take one click per 500 ms. */
    static void press(View v) throws InterruptedException {
        Thread.sleep(520);
        v.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
