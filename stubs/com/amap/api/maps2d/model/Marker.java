// Plain stand-in for AMap 2D map (tiles need Gaode's servers and key, which this host can't have): a marker kept by the
// map (not drawn).
package com.amap.api.maps2d.model;

public final class Marker {
    private final MarkerOptions options;
    private LatLng position;
    private boolean visible = true;

    public Marker(MarkerOptions options) {
        this.options = options;
        this.position = options.getPosition();
    }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng position) { this.position = position; }

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) { this.visible = visible; }
}
