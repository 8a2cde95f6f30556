/*
 * Paged request for the post list at interact/findInteractList, filtered by a post type id that is
 * fixed at construction.
 */
package com.dalnetra.platform.http.interact_controller;

import com.lormerix.http.PageRequest;

/**
 * 帖子列表
 * interact/findInteractList
 */

public class FindInteractListRq extends PageRequest {
    //帖子类型ID
    private String typeid;

    public FindInteractListRq(String typeid) {
        this.typeid = typeid;
    }

    @Override
    public String getRequestUrl() {
        return "interact/findInteractList";
    }
}
