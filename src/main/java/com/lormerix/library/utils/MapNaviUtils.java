/*
 * Map navigation helpers; the nested LatLng is an immutable coordinate pair fixed in its
 * constructor.
 */
package com.lormerix.library.utils;

public final class MapNaviUtils {

    private MapNaviUtils() {
    }

    /**
     * A navigation destination.
     */
    public static class LatLng {
        public final double latitude;
        public final double longitude;

        public LatLng(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}
