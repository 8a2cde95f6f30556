/*
 * Request for the post type list at interact/findInteractTypeList, with no parameters of its own.
 */
package com.dalnetra.platform.http.interact_controller;

import com.lormerix.http.BasicsRequest;

/**
 * 帖子类型列表
 * interact/findInteractTypeList
 */
public class FindInteractTypeListRq extends BasicsRequest {
    @Override
    public String getRequestUrl() {
        return "interact/findInteractTypeList";
    }
}
