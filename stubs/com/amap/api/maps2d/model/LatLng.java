// Plain stand-in for AMap 2D map (tiles need Gaode's servers and key, which this host can't have): a map coordinate.
package com.amap.api.maps2d.model;

public final class LatLng {
    public final double latitude, longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
