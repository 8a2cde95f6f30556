// Plain stand-in for AMap location (a fix needs a device, Gaode's servers and a key, which this host can't have):
// location callback.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
