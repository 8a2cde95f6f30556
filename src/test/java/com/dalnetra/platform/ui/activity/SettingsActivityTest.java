/*
 * Covers the settings screen opened from Mine → 系统设置: the listed rows, a clause page in H5, the
 * do-not-disturb switch, the customer-service call and logout. The switch is checked through two
 * values: LQUser's mdr flag and the chat library's notification preference, read by chatNotifies.
 * Logout is checked against the current user, the chat client, the stored push tags and the
 * finishing of every activity except Login.
 */
package com.dalnetra.platform.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.chat.EMClient;
import com.jess.arms.integration.AppManager;
import com.lormerix.bean.LQUser;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J10 settings (clauses, version, do-not-disturb), J11 call customer service, J12 log out: all from Mine → 系统设置. */
public class SettingsActivityTest extends AccountSteps {

    /**
     * Logs in the first test user, opens settings, and waits for the logout row as the sign that
     * the list is filled.
     */
    private static Activity settings() throws Exception {
        Activity settings = fromMine("13900000001", "系统设置");
        assertEquals(SettingsActivity.class, settings.getClass());
        waitUntil("the settings list", () -> find(settings.getWindow().getDecorView(), "退出登陆") != null);
        return settings;
    }

    @Test public void clausesOpenH5AndTheSwitchMutesChat() throws Exception {
        Activity settings = settings();
        String shown = texts(settings.getWindow().getDecorView());
        // Each row must appear in the screen text, and the version row shows V1.0.
        for (String row : new String[]{"免信息打扰", "版本信息\nV1.0", "用户服务条款", "隐私政策", "商家服务条款", "联系我们"})
            assertTrue(shown, shown.contains(row));

        tap(settings, "隐私政策");
        Activity h5 = awaitNext("the clause page");
        assertEquals(H5Activity.class, h5.getClass());
        assertEquals("隐私政策", h5.getIntent().getStringExtra("title"));
        assertTrue(h5.getIntent().getStringExtra("url").startsWith(server().url()));

        tap(settings, "免信息打扰");
        assertTrue(LQUser.getUser().mdr);
        // Turning the switch on sets mdr and turns chat notification off, and a second tap
        // reverses both.
        assertFalse(chatNotifies());
        tap(settings, "免信息打扰");
        assertFalse(LQUser.getUser().mdr);
        assertTrue(chatNotifies());
    }

    @Test public void withNoClausesTheSwitchRowStillMutesChat() throws Exception {
        // The server stops serving clauses before the screen loads.
        server().withdrawClauses();
        Activity settings = settings();
        String shown = texts(settings.getWindow().getDecorView());
        // Without clauses the contact row is gone, while the switch and version rows stay.
        assertTrue(shown, shown.contains("免信息打扰") && shown.contains("版本信息\nV1.0") && !shown.contains("联系我们"));
        tap(settings, "免信息打扰");
        assertTrue(LQUser.getUser().mdr);
    }

    /**
     * Reads the message-notification flag from the "ease_model" preferences. A missing key counts
     * as true, so notification is on by default.
     */
    private static boolean chatNotifies() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("ease_model", Context.MODE_PRIVATE)
                .getBoolean("setting_msg_notification", true);
    }

    @Test public void contactUsDialsTheServicePhone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // CALL_PHONE is granted before the tap, so the call row has the permission it dials with.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity settings = settings();
        tap(settings, "联系我们");
        // The one-slot array lets the lambda keep the intent it found for the checks below.
        Intent[] call = new Intent[1];
        waitUntil("the call", () -> (call[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CALL, call[0].getAction());
        // The call goes to the service number from the server.
        assertEquals("tel:400-800-1234", call[0].getData().toString());
    }

    @Test public void logoutLeavesOnlyLogin() throws Exception {
        // Home is fetched from AppManager before logout, so its finishing can be checked
        // afterwards.
        Activity settings = settings(), home = AppManager.getAppManager().findActivity(HomeActivity.class);
        // A logged-in user holds a push tag made of "u" and the mobile.
        assertTrue(pushTags().contains("u13900000001"));
        tap(settings, "退出登陆");
        tap(awaitDialog("确认退出当前账号?"), "确认");
        Activity login = awaitNext("Login");
        assertEquals(LoginActivity.class, login.getClass());
        assertNull(LQUser.getUser());
        assertNull(EMClient.getInstance().getCurrentUser());
        assertFalse(pushTags().contains("u13900000001"));
        // After logout, settings and home are both finishing and only Login stays open.
        assertTrue(settings.isFinishing() && home.isFinishing());
        assertFalse(login.isFinishing());
    }

    /**
     * Reads the push tags from the "xpush" preferences, or an empty set when none are stored.
     */
    private static java.util.Set<String> pushTags() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("xpush", Context.MODE_PRIVATE)
                .getStringSet("tags", Collections.<String>emptySet());
    }
}
