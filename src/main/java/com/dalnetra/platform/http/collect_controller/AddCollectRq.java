/*
 * Request to add a favourite: it carries the collected item's id and type and names the
 * collect/addCollect path.
 */
package com.dalnetra.platform.http.collect_controller;

import com.lormerix.http.BasicsRequest;

/**
 * 添加收藏
 */
public class AddCollectRq extends BasicsRequest {
    private String collectid;
    private String type;

    public AddCollectRq(String collectid, String type) {
        this.collectid = collectid;
        this.type = type;
    }

    @Override
    public String getRequestUrl() {
        return "collect/addCollect";
    }
}
