// Plain stand-in for AMap search (needs Gaode's servers and key, which this host can't have): reverse geocoding from
// the local place list (the nearest place within the radius gives the address); answered later on the main thread with
// code 1000.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItem;

import java.util.List;

public class GeocodeSearch {
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) { }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) { this.listener = listener; }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<PoiItem> pois = LocalPlaces.find(query.getPoint(), (int) query.getRadius(), null, null);
            PoiItem p = pois.isEmpty() ? null : pois.get(0);
            RegeocodeAddress a = p == null ? new RegeocodeAddress("", "", "", "", pois)
                    : new RegeocodeAddress(p.getProvinceName() + p.getCityName() + p.getAdName() + p.getSnippet(),
                    p.getProvinceName(), p.getCityName(), p.getAdName(), pois);
            if (listener != null) listener.onRegeocodeSearched(new RegeocodeResult(query, a), 1000);
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
