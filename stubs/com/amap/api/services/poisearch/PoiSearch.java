// Plain stand-in for AMap search (needs Gaode's servers and key, which this host can't have): POI search over the local
// place list (LocalPlaces); the result reaches the listener later on the main thread with code 1000, as the real SDK
// does.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) { this.query = query; }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    public void setBound(SearchBound bound) { this.bound = bound; }

    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Answers from LocalPlaces, not Gaode's servers, and the query's type is never used to
            // filter, unlike AMap, which limits results to that type.
            List<PoiItem> all = LocalPlaces.find(bound == null ? null : bound.getCenter(),
                    bound == null ? 0 : bound.getRange(), query.getQueryString(), query.getCity());
            int size = query.getPageSize(), from = Math.min(all.size(), query.getPageNum() * size);
            PoiResult r = new PoiResult(query, (all.size() + size - 1) / size,
                    new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
            if (listener != null) listener.onPoiSearched(r, 1000);
        });
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword, type, city;
        private int pageSize = 20, pageNum;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public String getQueryString() { return keyword; }

        public String getCity() { return city; }

        public int getPageSize() { return pageSize; }

        public void setPageSize(int pageSize) { this.pageSize = Math.max(1, pageSize); }

        /** Pages count from 0. */
        public int getPageNum() { return pageNum; }

        public void setPageNum(int pageNum) { this.pageNum = Math.max(0, pageNum); }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Query)) return false;
            Query q = (Query) o;
            return Objects.equals(keyword, q.keyword) && Objects.equals(type, q.type) && Objects.equals(city, q.city)
                    && pageSize == q.pageSize && pageNum == q.pageNum;
        }

        @Override
        public int hashCode() { return Objects.hash(keyword, type, city, pageSize, pageNum); }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        /**
         * isDistanceSort is ignored: with a center, results always come nearest first.
         */
        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.range = radiusInMeters;
        }

        public LatLonPoint getCenter() { return center; }

        public int getRange() { return range; }

    }
}
