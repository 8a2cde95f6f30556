/*
 * Paged request, with no parameters of its own, for the current user's posts at
 * interact/myInteractList.
 */
package com.dalnetra.platform.http.interact_controller;

import com.lormerix.http.PageRequest;

/**
 * 可获取当前用户的帖子记录
 * interact/myInteractList
 */

public class MyInteractListRq extends PageRequest {

    @Override
    public String getRequestUrl() {
        return "interact/myInteractList";
    }
}
