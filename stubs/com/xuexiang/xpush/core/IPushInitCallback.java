// Plain stand-in for XPush (the push service needs vendor push channels on a device, which this host can't have): asks
// the app which push platform to start.
package com.xuexiang.xpush.core;

public interface IPushInitCallback {
    boolean onInitPush(int platformCode, String platformName);
}
