package com.dalnetra.platform.ui.activity;

import static org.junit.Assert.assertTrue;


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
}
