package com.lormerix.base;

import server.ApiServer;

/**
 * The host's part: Robolectric uses this in place of BaseApp. It starts the backend replacement on
 * 127.0.0.1 and points the app's base-URL setting at it before the real application starts.
 */
public class TestBaseApp extends BaseApp {

    public static ApiServer server;

    @Override
    public void onCreate() {
        try {
            if (server != null) server.stop();
            server = ApiServer.start(0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("platform.api.url", server.url());
        super.onCreate();
    }
}
