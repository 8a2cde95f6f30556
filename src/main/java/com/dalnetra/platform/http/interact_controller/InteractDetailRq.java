/*
 * Paged request for a post's detail at interact/interactDetail, keyed by a public post id set in
 * the constructor.
 */
package com.dalnetra.platform.http.interact_controller;

import com.lormerix.http.PageRequest;

/**
 * 获取帖子的详细信息
 * interact/interactDetail
 */

public class InteractDetailRq extends PageRequest {
    public String id;

    public InteractDetailRq(String id) {
        this.id = id;
    }

    @Override
    public String getRequestUrl() {
        return "interact/interactDetail";
    }

}
