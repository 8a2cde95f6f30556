// Stand-in for KeepLive (not served on Maven Central): keeps the keep-alive configuration; no service is started,
// since keeping a process alive needs a device.
package com.xuexiang.keeplive;

import android.app.Application;

import com.xuexiang.keeplive.config.ForegroundNotification;
import com.xuexiang.keeplive.config.KeepLiveService;

public final class KeepLive {
    public enum RunMode { ENERGY }

    public static ForegroundNotification foregroundNotification;
    public static KeepLiveService keepLiveService;
    public static RunMode runMode;

    private KeepLive() {
    }

    public static void startWork(Application application, RunMode mode, ForegroundNotification notification, KeepLiveService service) {
        runMode = mode;
        foregroundNotification = notification;
        keepLiveService = service;
    }
}
