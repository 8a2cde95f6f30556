// Plain stand-in for AMap search (needs Gaode's servers and key, which this host can't have): the small local list of
// places that the POI search, the reverse geocoder and the location client answer from, filtered by keyword and sorted
// by distance.
package com.amap.api.services.core;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocalPlaces {
    // id, title, type, province, city, district, address, latitude, longitude
    private static final String[][] PLACES = {
            {"P001", "湖滨银泰in77", "购物服务", "浙江省", "杭州市", "上城区", "东坡路7号", "30.2590", "120.1630"},
            {"P002", "断桥残雪", "风景名胜", "浙江省", "杭州市", "西湖区", "北山街", "30.2590", "120.1520"},
            {"P003", "西湖风景名胜区", "风景名胜", "浙江省", "杭州市", "西湖区", "龙井路1号", "30.2425", "120.1500"},
            {"P004", "雷峰塔", "风景名胜", "浙江省", "杭州市", "西湖区", "南山路15号", "30.2310", "120.1490"},
            {"P005", "河坊街", "购物服务", "浙江省", "杭州市", "上城区", "河坊街", "30.2430", "120.1700"},
            {"P006", "武林广场", "地名地址", "浙江省", "杭州市", "拱墅区", "武林广场", "30.2740", "120.1640"},
            {"P007", "浙江大学玉泉校区", "科教文化服务", "浙江省", "杭州市", "西湖区", "浙大路38号", "30.2650", "120.1230"},
            {"P008", "灵隐寺", "风景名胜", "浙江省", "杭州市", "西湖区", "法云弄1号", "30.2420", "120.1010"},
            {"P009", "杭州市民中心", "政府机构", "浙江省", "杭州市", "上城区", "解放东路18号", "30.2460", "120.2100"},
            {"P010", "杭州东站", "交通设施服务", "浙江省", "杭州市", "上城区", "天城路1号", "30.2905", "120.2130"},
    };

    private LocalPlaces() { }

    /** Places within radius metres of center (no limit when center is null), whose title, type or address holds the
     *  keyword and, when given, whose city holds city; nearest first. */
    public static List<PoiItem> find(LatLonPoint center, int radius, String keyword, String city) {
        List<PoiItem> out = new ArrayList<>();
        for (String[] p : PLACES) {
            PoiItem item = new PoiItem(p[0], new LatLonPoint(Double.parseDouble(p[7]), Double.parseDouble(p[8])), p[1], p[6]);
            item.setProvinceName(p[3]);
            item.setCityName(p[4]);
            item.setAdName(p[5]);
            if (!TextUtils.isEmpty(keyword) && !(p[1].contains(keyword) || p[2].contains(keyword) || p[6].contains(keyword))) continue;
            if (!TextUtils.isEmpty(city) && !(p[4].contains(city) || city.contains(p[4]))) continue;
            if (center != null) {
                item.setDistance((int) Math.round(distance(center, item.getLatLonPoint())));
                if (item.getDistance() > radius) continue;
            }
            out.add(item);
        }
        if (center != null) Collections.sort(out, (a, b) -> a.getDistance() - b.getDistance());
        return out;
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double la1 = Math.toRadians(a.getLatitude()), la2 = Math.toRadians(b.getLatitude());
        double dLa = la2 - la1, dLo = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
