/*
 * Connects a PersistentCookieStore to OkHttp as its CookieJar. Cookies from each response go to
 * the store's add(), and each request's cookies come from its get(). Whatever the store keeps or
 * drops is therefore what later requests send.
 */
package com.lormerix.library.http.cookie;

import com.lormerix.library.http.cookie.store.PersistentCookieStore;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieJarImpl implements CookieJar {

    private final PersistentCookieStore mStore;

    public CookieJarImpl(PersistentCookieStore store) {
        mStore = store;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        mStore.add(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return mStore.get(url);
    }
}
