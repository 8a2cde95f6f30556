/*
 * A light comment for the comment widget that carries only the replying user, the user replied to
 * and the text. Both id accessors return null, so code reading ids through AbsCommentImpl has to
 * handle null.
 */
package com.dalnetra.platform.vo;

import com.lormerix.widget.comment.AbsCommentImpl;

/**
 * @Description : 评论Bean，后期可忽略，只做参考
 */

public class LQTieziBean extends AbsCommentImpl {
    private String parentUser;
    private String childUser;
    private String content;

    public LQTieziBean(String parentUser, String childUser, String content) {
        this.parentUser = parentUser;
        this.childUser = childUser;
        this.content = content;
    }

    @Override
    public String parentUser() {
        return parentUser;
    }

    @Override
    public String childUser() {
        return childUser;
    }

    @Override
    public String content() {
        return content;
    }

    @Override
    public String childUserId() {
        return null;
    }

    @Override
    public String parentUserId() {
        return null;
    }
}
