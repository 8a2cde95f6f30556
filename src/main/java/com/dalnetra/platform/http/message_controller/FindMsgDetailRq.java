/*
 * Request that carries one message id and names the message-detail endpoint path. A null or empty
 * id is not rejected here.
 */
package com.dalnetra.platform.http.message_controller;

import com.lormerix.http.BasicsRequest;

/**
 * 查找用户消息
 */
public class FindMsgDetailRq extends BasicsRequest {
    private String msgid;

    public FindMsgDetailRq(String msgid) {
        this.msgid = msgid;
    }

    @Override
    public String getRequestUrl() {
        return "message/findMsgDetail";
    }
}
