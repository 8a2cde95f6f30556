/*
 * Request for a post's pinning information at interact/getPlacement. The post id is private and
 * only the constructor sets it.
 */
package com.dalnetra.platform.http.interact_controller;

import com.lormerix.http.BasicsRequest;

/**
 * 获取帖子置顶信息
 * interact/getPlacement
 */

public class GetPlacementRq extends BasicsRequest {
    //指定帖子ID
    private String id;

    public GetPlacementRq(String id) {
        this.id = id;
    }

    @Override
    public String getRequestUrl() {
        return "interact/getPlacement";
    }
}
