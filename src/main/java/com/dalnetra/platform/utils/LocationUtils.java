/*
 * Holds a lazily created location client shared across the app and fans its callbacks out to
 * listeners. The listeners are kept in a copy-on-write list, which lets a listener remove itself
 * while being notified. Callers register listeners first and then call start().
 */
package com.dalnetra.platform.utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.lormerix.base.BaseApp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One shared AMap location client. Each start reports a single fix to every registered listener.
 */
public class LocationUtils {

    public interface OnLQLocationListener {
        void onLocationChanged(AMapLocation location);
    }

    private static AMapLocationClient mLocationClient;
    private static final List<OnLQLocationListener> mListeners = new CopyOnWriteArrayList<>();

    public static AMapLocationClient getLocationClient() {
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(BaseApp.getInstance());
            // High-accuracy mode, a single fix per start, with address fields filled in the
            // result.
            mLocationClient.setLocationOption(new AMapLocationClientOption()
                    .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                    .setOnceLocation(true)
                    .setNeedAddress(true));
            // Set once with the client, so every fix goes to whatever listeners are registered at
            // that moment.
            mLocationClient.setLocationListener(location -> {
                for (OnLQLocationListener listener : mListeners) {
                    listener.onLocationChanged(location);
                }
            });
        }
        return mLocationClient;
    }

    public static void start() {
        getLocationClient().startLocation();
    }

    public static void addLQLocationListener(OnLQLocationListener listener) {
        // Adding the same listener twice keeps one entry.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public static void removeLQLocationListener(OnLQLocationListener listener) {
        mListeners.remove(listener);
    }
}
