// Plain stand-in for AMap 2D map (tiles need Gaode's servers and key, which this host can't have): the map's control
// switches (kept).
package com.amap.api.maps2d;

public final class UiSettings {
    private boolean zoomControls = true, myLocationButton, scaleControls;

    UiSettings() { }

    public void setZoomControlsEnabled(boolean enabled) { zoomControls = enabled; }

    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButton = enabled; }

    public void setScaleControlsEnabled(boolean enabled) { scaleControls = enabled; }
}
