/*
 * Converts the two AMap sources into PoiItem so both can feed the same address list. Each
 * conversion copies province, city and district.
 */
package com.dalnetra.platform.utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;

/**
 * Turns a reverse-geocode result or a location fix into a PoiItem for the address list.
 */
public class DataConversionUtils {

    public static PoiItem changeToPoiItem(RegeocodeResult result) {
        RegeocodeAddress address = result.getRegeocodeAddress();
        // The point comes from the query rather than the result. The formatted address fills both
        // title and snippet, and the id is "regeo".
        PoiItem item = new PoiItem("regeo", result.getRegeocodeQuery().getPoint(), address.getFormatAddress(), address.getFormatAddress());
        item.setProvinceName(address.getProvince());
        item.setCityName(address.getCity());
        item.setAdName(address.getDistrict());
        return item;
    }

    public static PoiItem changeToPoiItem(AMapLocation location) {
        // Here the POI name is the title and the full address the snippet, with id "gps".
        PoiItem item = new PoiItem("gps", new LatLonPoint(location.getLatitude(), location.getLongitude()), location.getPoiName(), location.getAddress());
        item.setProvinceName(location.getProvince());
        item.setCityName(location.getCity());
        item.setAdName(location.getDistrict());
        return item;
    }
}
