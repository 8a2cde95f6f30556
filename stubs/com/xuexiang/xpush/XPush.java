// Plain stand-in for XPush (the push service needs vendor push channels on a device, which this host can't have): the
// one local platform (code 1000, "JPush") is offered to the app's init callback; registration and tags are kept in
// SharedPreferences, and every event reaches the app's XPushReceiver as the push service's broadcast (transmit is how a
// push is delivered here).
package com.xuexiang.xpush;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.xuexiang.xpush.core.IPushInitCallback;
import com.xuexiang.xpush.core.dispatcher.IPushDispatcher;
import com.xuexiang.xpush.entity.XPushCommand;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Imitates the push client without any vendor platform: init offers only code 1000, and each
 * command is answered at once by a result broadcast sent from here instead of coming back from a
 * push service.
 */
public class XPush {
    private static final String ACTION_PREFIX = "com.xuexiang.xpush.core.action.";
    public static final String ACTION_RECEIVE_NOTIFICATION = ACTION_PREFIX + "RECEIVE_NOTIFICATION",
            ACTION_RECEIVE_NOTIFICATION_CLICK = ACTION_PREFIX + "RECEIVE_NOTIFICATION_CLICK",
            ACTION_RECEIVE_MESSAGE = ACTION_PREFIX + "RECEIVE_MESSAGE",
            ACTION_RECEIVE_COMMAND_RESULT = ACTION_PREFIX + "RECEIVE_COMMAND_RESULT",
            ACTION_RECEIVE_CONNECT_STATUS_CHANGED = ACTION_PREFIX + "RECEIVE_CONNECT_STATUS_CHANGED";
    public static final String EXTRA_DATA = "push_data", EXTRA_STATUS = "connect_status";
    public static final int PLATFORM_CODE = 1000, DISCONNECT = 0, CONNECTED = 2;
    public static final String PLATFORM_NAME = "JPush";

    private static Application app;
    private static boolean debug, inited;
    private static IPushDispatcher dispatcher = (c, i) -> c.sendBroadcast(i.setPackage(c.getPackageName()));

    public static void debug(boolean isDebug) { debug = isDebug; }

    public static void init(Application application, IPushInitCallback callback) {
        app = application;
        inited = callback == null || callback.onInitPush(PLATFORM_CODE, PLATFORM_NAME);
        log("init " + inited);
    }

    public static void setIPushDispatcher(IPushDispatcher pushDispatcher) { dispatcher = pushDispatcher; }

    public static void register() {
        if (!ready(XPushCommand.TYPE_REGISTER)) return;
        SharedPreferences sp = prefs();
        String token = sp.getString("token", null);
        // The token is a random UUID made on the first register and reused afterwards; with a real
        // platform, its push service issues the token.
        if (token == null) sp.edit().putString("token", token = UUID.randomUUID().toString()).apply();
        sp.edit().putBoolean("registered", true).apply();
        command(XPushCommand.TYPE_REGISTER, token, null);
        status(CONNECTED);
    }

    public static void unRegister() {
        if (!ready(XPushCommand.TYPE_UNREGISTER)) return;
        prefs().edit().putBoolean("registered", false).apply();
        command(XPushCommand.TYPE_UNREGISTER, null, null);
        status(DISCONNECT);
    }

    public static void addTags(String... tags) { tags(XPushCommand.TYPE_ADD_TAG, tags); }

    public static void deleteTags(String... tags) { tags(XPushCommand.TYPE_DEL_TAG, tags); }

    /** Delivers a push event (one of the ACTION_ constants) to the app's receiver, as the push service does. */
    public static void transmit(Context context, String action, Parcelable data) {
        dispatcher.dispatch(context, new Intent(action).putExtra(EXTRA_DATA, data));
    }

    private static void tags(int type, String[] tags) {
        if (!ready(type)) return;
        Set<String> set = new HashSet<>(prefs().getStringSet("tags", new HashSet<String>()));
        if (type == XPushCommand.TYPE_ADD_TAG) set.addAll(Arrays.asList(tags)); else set.removeAll(Arrays.asList(tags));
        prefs().edit().putStringSet("tags", set).apply();
        command(type, TextUtils.join(",", set), null);
    }

    private static boolean ready(int type) {
        if (app == null) return false;
        if (!inited) command(type, null, "push platform not initialised");
        return inited;
    }

    private static void command(int type, String content, String error) {
        log("command " + type + " " + content + " " + error);
        transmit(app, ACTION_RECEIVE_COMMAND_RESULT,
                new XPushCommand(type, error == null ? XPushCommand.RESULT_SUCCESS : XPushCommand.RESULT_ERROR, content, error));
    }

    private static void status(int s) {
        dispatcher.dispatch(app, new Intent(ACTION_RECEIVE_CONNECT_STATUS_CHANGED).putExtra(EXTRA_STATUS, s));
    }

    private static SharedPreferences prefs() { return app.getSharedPreferences("xpush", Context.MODE_PRIVATE); }

    private static void log(String s) { if (debug) Log.d("XPush", s); }
}
