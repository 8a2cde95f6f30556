/*
 * Paged request for the favourites list of one type, sending the current latitude and longitude
 * along with it.
 */
package com.dalnetra.platform.http.collect_controller;

import com.lormerix.http.PageRequest;

/**
 * 收藏列表
 */
public class FindCollectListRq extends PageRequest {
    private String type;        //0:商户 1：景区  2：帖子  3：攻略
    /**
     * Coordinates are sent as given; no range check is made here.
     */
    private double currentlat;
    private double currentlng;

    public FindCollectListRq(String type, double currentlat, double currentlng) {
        this.type = type;
        this.currentlat = currentlat;
        this.currentlng = currentlng;
    }

    @Override
    public String getRequestUrl() {
        return "collect/findCollectList";
    }
}
