/*
 * Paged request, built on PageRequest, that carries a state filter and names the system-message
 * list endpoint path.
 */
package com.dalnetra.platform.http.message_controller;

import com.lormerix.http.PageRequest;

/**
 * 查找用户消息
 */
public class FindSysMsgListRq extends PageRequest {
    private String state;

    public FindSysMsgListRq(String state) {
        this.state = state;
    }

    @Override
    public String getRequestUrl() {
        return "message/findSysMsgList";
    }
}
