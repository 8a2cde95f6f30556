/*
 * Caches one LQUser in a static field, loaded lazily from a JSON entry in private
 * SharedPreferences and written back after every change. save, update and logout all lock on the
 * class, so the cache and the stored JSON change together. Single fields are updated by name
 * through reflection on User's public fields.
 */
package com.lormerix.bean;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lormerix.base.BaseApp;

import java.lang.reflect.Field;

/**
 * The logged-in user, kept on the device (SharedPreferences) until logout.
 */
public class LQUser extends User {

    private static final String PREFS = "lq_user";
    private static final String KEY = "user";
    private static final Gson GSON = new Gson();
    /**
     * Null until getUser finds stored JSON or save runs; logout sets it back to null.
     */
    private static LQUser sUser;

    private static SharedPreferences prefs() {
        return BaseApp.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The logged-in user, or null when nobody is logged in.
     */
    public static synchronized LQUser getUser() {
        if (sUser == null) {
            String json = prefs().getString(KEY, null);
            if (json != null) {
                sUser = GSON.fromJson(json, LQUser.class);
            }
        }
        return sUser;
    }

    /**
     * Stores user as the logged-in user.
     */
    public static synchronized LQUser save(User user) {
        // The JSON round trip turns any User into a new LQUser object, so later changes to the
        // passed object do not touch the stored user.
        sUser = GSON.fromJson(GSON.toJson(user), LQUser.class);
        persist();
        return sUser;
    }

    public static void partUpdata(String field, String value) {
        update(field, value);
    }

    public static void partUpdata(String field, boolean value) {
        update(field, value);
    }

    /**
     * Does nothing when nobody is logged in. A value whose type does not fit the field, such as a
     * String for mdr, makes Field.set throw IllegalArgumentException, which is not caught here.
     */
    private static synchronized void update(String field, Object value) {
        LQUser user = getUser();
        if (user == null) {
            return;
        }
        try {
            Field f = User.class.getField(field);
            f.set(user, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no user field " + field, e);
        }
        persist();
    }

    private static void persist() {
        // commit writes synchronously, so the stored JSON is current when the method returns.
        prefs().edit().putString(KEY, GSON.toJson(sUser)).commit();
    }

    /**
     * Clears the stored user.
     */
    public void logout() {
        synchronized (LQUser.class) {
            sUser = null;
            prefs().edit().remove(KEY).commit();
        }
    }
}
