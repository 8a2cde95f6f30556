/*
 * Request for scenicSpot/getScenicSpotDetail that combines a scenic spot id with the caller's
 * current latitude and longitude as doubles, all fixed by the constructor.
 */
package com.dalnetra.platform.http.scenic_spot_controller;

import com.lormerix.http.BasicsRequest;

/**
 * Describe: 获取景点详情信息接口  $scenicSpot/getScenicSpotDetail
 */

public class GetScenicSpotDetailRq extends BasicsRequest {

    /**
     * id : 2
     * currentlat : 2222
     * currentlng : 2222
     */

    private String id;
    /**
     * Stored as a double, unlike the string sample values in the comment above.
     */
    private double currentlat;
    private double currentlng;

    public GetScenicSpotDetailRq(String id, double currentlat, double currentlng) {
        this.id = id;
        this.currentlat = currentlat;
        this.currentlng = currentlng;
    }

    @Override
    public String getRequestUrl() {
        return "scenicSpot/getScenicSpotDetail";
    }
}
