/*
 * Request to delete one of the user's posts at interact/deleteInteract. The post id is private and
 * only the constructor sets it.
 */
package com.dalnetra.platform.http.interact_controller;

import com.lormerix.http.BasicsRequest;

/**
 * 删除我的帖子
 * interact/deleteInteract
 */

public class DeleteInteractRq extends BasicsRequest {
    //帖子id
    private String id;

    public DeleteInteractRq(String id) {
        this.id = id;
    }

    @Override
    public String getRequestUrl() {
        return "interact/deleteInteract";
    }
}
