// Plain stand-in for AMap 2D map (tiles need Gaode's servers and key, which this host can't have): makes marker icons.
package com.amap.api.maps2d.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) { return bitmap == null ? null : new BitmapDescriptor(bitmap); }
}
