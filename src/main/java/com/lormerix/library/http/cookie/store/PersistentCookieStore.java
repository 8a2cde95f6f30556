/*
 * Keeps OkHttp cookies in a private preferences file, keyed by host and cookie name, and drops
 * expired entries on both save and load. Both methods are synchronized on the store, so a save and
 * a load never interleave.
 */
package com.lormerix.library.http.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookies kept in SharedPreferences, one entry per host and cookie name, until they expire.
 */
public class PersistentCookieStore {

    private final SharedPreferences mPrefs;

    public PersistentCookieStore(Context context) {
        mPrefs = context.getSharedPreferences("lq_cookies", Context.MODE_PRIVATE);
    }

    public synchronized void add(HttpUrl url, List<Cookie> cookies) {
        SharedPreferences.Editor editor = mPrefs.edit();
        for (Cookie cookie : cookies) {
            // The key is host plus name, so a later cookie with the same name from the same host
            // replaces the stored one. Path and domain play no part in the key.
            String key = url.host() + "|" + cookie.name();
            // A cookie that arrives already expired deletes the stored entry instead of being
            // saved.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                editor.remove(key);
            } else {
                editor.putString(key, cookie.toString());
            }
        }
        // commit writes to disk before returning, so the next request sees the new cookies.
        editor.commit();
    }

    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        SharedPreferences.Editor editor = mPrefs.edit();
        for (Map.Entry<String, ?> entry : mPrefs.getAll().entrySet()) {
            // The host is the text before the first '|' of the key.
            String host = entry.getKey().substring(0, entry.getKey().indexOf('|'));
            // Each stored string is parsed against a plain http URL for its host. Parsing returns
            // null when the string cannot be read as a cookie.
            Cookie cookie = Cookie.parse(new HttpUrl.Builder().scheme("http").host(host).build(), String.valueOf(entry.getValue()));
            if (cookie == null || cookie.expiresAt() < System.currentTimeMillis()) {
                editor.remove(entry.getKey());
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        // The removals are written in the background, so loading does not wait on disk.
        editor.apply();
        return result;
    }
}
