/*
 * Builds the paged request for the client home data at home/getClientHome. It carries the caller's
 * latitude and longitude, both fixed in the constructor.
 */
package com.dalnetra.platform.http.home_controller;

import com.lormerix.http.PageRequest;

/**
 * 获取首页数据
 * home/getClientHome
 */

public class GetClientHomeRq extends PageRequest {
    //纬度
    private double currentlat;
    //经度
    private double currentlng;

    public GetClientHomeRq(double currentlat, double currentlng) {
        this.currentlat = currentlat;
        this.currentlng = currentlng;
    }

    @Override
    public String getRequestUrl() {
        return "home/getClientHome";
    }
}
