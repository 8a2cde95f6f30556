package com.dalnetra.platform.http.home_controller;

import com.lormerix.http.PageRequest;

/**
 * 搜索商铺
 * home/search
 */

public class SearchShopRq extends PageRequest {
    /**
     * 商铺名称
     */
    private String storename;
    /**
     * 当前纬度
     */
    private double currentlat;
    /**
     * 当前经度
     */
    private double currentlng;

    /**
     * @param storename  商铺名称
     * @param currentlat 当前纬度
     * @param currentlng 当前经度
     */
    public SearchShopRq(String storename, double currentlat, double currentlng) {
        // storename is stored as given, so null or empty is not rejected here, unlike the
        // CheckArgsRequest subclasses.
        this.storename = storename;
        this.currentlat = currentlat;
        this.currentlng = currentlng;
    }

    @Override
    public String getRequestUrl() {
        return "home/search";
    }
}
