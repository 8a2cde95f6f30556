/*
 * Request to reply to a comment at interact/replyInteract, holding the comment id, the replied-to
 * user id and the content.
 */
package com.dalnetra.platform.http.interact_controller;

import android.text.TextUtils;

import com.lormerix.http.CheckArgsRequest;

/**
 * 回复
 * interact/replyInteract
 */

public class ReplyInteractRq extends CheckArgsRequest {

    /**
     * 帖子评论Id
     */
    public String id;
    /**
     * 被回复用户的 userid
     */
    public String reuserid;
    /**
     * 回复内容
     */
    public String content;


    public ReplyInteractRq(String id, String reuserid, String content) {
        this.id = id;
        this.reuserid = reuserid;
        this.content = content;
    }

    /**
     * Applies the same rule as LeaveMsgInteractRq. Null or empty content gives the error text, and
     * anything else, including whitespace, gives null; id and reuserid are not checked.
     */
    @Override
    public String checkArgs() {
        return TextUtils.isEmpty(content) ? "内容不能为空" : null;
    }

    @Override
    public String getRequestUrl() {
        return "interact/replyInteract";
    }
}
