/*
 * Request to leave a message for the post's author at interact/leaveMsgInteract, holding the post
 * id and the content.
 */
package com.dalnetra.platform.http.interact_controller;

import android.text.TextUtils;

import com.lormerix.http.CheckArgsRequest;

/**
 * 给楼主留言
 * interact/leaveMsgInteract
 */

public class LeaveMsgInteractRq extends CheckArgsRequest {
    public LeaveMsgInteractRq(String id, String content) {
        this.id = id;
        this.content = content;
    }

    /**
     * 帖子Id
     */
    public String id;
    /**
     * 回复内容
     */
    public String content;

    /**
     * Returns the error text when content is null or empty, and null otherwise. Whitespace-only
     * content passes, and id is not checked at all.
     */
    @Override
    public String checkArgs() {
        return TextUtils.isEmpty(content) ? "内容不能为空" : null;
    }

    @Override
    public String getRequestUrl() {
        return "interact/leaveMsgInteract";
    }
}
