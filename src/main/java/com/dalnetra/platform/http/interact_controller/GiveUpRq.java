/*
 * Like request for one post at interact/giveUp, carrying only the post id as a public field.
 */
package com.dalnetra.platform.http.interact_controller;

import com.lormerix.http.BasicsRequest;

/**
 * 点赞
 * interact/giveUp
 */

public class GiveUpRq extends BasicsRequest {
    public String id;

    public GiveUpRq(String id) {
        this.id = id;
    }

    @Override
    public String getRequestUrl() {
        return "interact/giveUp";
    }
}
