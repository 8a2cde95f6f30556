// Plain stand-in for AMap location (a fix needs a device, Gaode's servers and a key, which this host can't have): each
// startLocation reports, later on the main thread to every listener, the device location from the System property
// "amap.location" = "lat,lng[,province,city,district,address,poiName]" (default below); address fields not given come
// from the nearest local place within 5 km.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItem;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapLocationClient {
    public static final String DEFAULT_LOCATION = "30.2590,120.1630,浙江省,杭州市,上城区,东坡路7号,湖滨银泰in77";
    private final List<AMapLocationListener> listeners = new CopyOnWriteArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) { }

    public void setLocationOption(AMapLocationClientOption option) { this.option = option; }

    public void setLocationListener(AMapLocationListener listener) { if (!listeners.contains(listener)) listeners.add(listener); }

    public void startLocation() {
        new Handler(Looper.getMainLooper()).post(() -> {
            AMapLocation l = read();
            for (AMapLocationListener listener : listeners) listener.onLocationChanged(l);
        });
    }

    private AMapLocation read() {
        String[] f = System.getProperty("amap.location", DEFAULT_LOCATION).split(",", -1);
        AMapLocation l = new AMapLocation("lbs");
        try {
            l.setLatitude(Double.parseDouble(f[0].trim()));
            l.setLongitude(Double.parseDouble(f[1].trim()));
        } catch (RuntimeException e) {
            l.errorCode = 10;
            l.errorInfo = "bad amap.location setting: " + e;
            return l;
        }
        l.setAccuracy(30);
        l.setTime(System.currentTimeMillis());
        List<PoiItem> near = LocalPlaces.find(new LatLonPoint(l.getLatitude(), l.getLongitude()), 5000, null, null);
        PoiItem p = near.isEmpty() ? null : near.get(0);
        if (!option.needAddress) return l;
        l.province = field(f, 2, p == null ? "" : p.getProvinceName());
        l.city = field(f, 3, p == null ? "" : p.getCityName());
        l.district = field(f, 4, p == null ? "" : p.getAdName());
        l.poiName = field(f, 6, p == null ? "" : p.getTitle());
        l.address = l.province + l.city + l.district + field(f, 5, p == null ? "" : p.getSnippet());
        return l;
    }

    private static String field(String[] f, int i, String dflt) { return f.length > i ? f[i].trim() : dflt; }
}
