/*
 * Request that carries a store id and names the endpoint path for that store's chat service list.
 * No argument check is made.
 */
package com.dalnetra.platform.http.member_controller;

import com.lormerix.http.BasicsRequest;

/**
 * 查找商家聊天
 */
public class FindServerListRq extends BasicsRequest {
    private String storeid;

    public FindServerListRq(String storeid) {
        this.storeid = storeid;
    }

    @Override
    public String getRequestUrl() {
        return "member/findServerList";
    }
}
