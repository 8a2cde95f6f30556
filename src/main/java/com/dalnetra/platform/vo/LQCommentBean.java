/*
 * Models a post comment: author fields plus a list of nested replies. Each reply is a Comments
 * object that answers the comment widget's AbsCommentImpl accessors from its five constructor
 * fields. These give the replying user, the user replied to, the text, and both user ids.
 */
package com.dalnetra.platform.vo;

import com.lormerix.widget.comment.AbsCommentImpl;

import java.util.List;

/**
 * @Description : 评论Bean,后期可忽略，只做参考
 */

public class LQCommentBean {

    public String userId;
    public String tieziId;//帖子id
    public String content;
    public String time;
    public String userName;
    public String userUrl;
    public String floor;
    public int position;//position位置

    /**
     * childUser :
     * parentUser :
     * content :
     * childUserId :
     * parentUserId :
     */
    public List<Comments> comments;

    /**
     * Only userId is set; comments stays null until it is assigned.
     */
    public LQCommentBean(String userId) {
        this.userId=userId;
    }
    /**
     * Builds a holder with replies only; every other field stays null and position stays 0.
     */
    public LQCommentBean(List<Comments> comments){
        this.comments=comments;
    }

    /**
     * Its fields are private with no setters, so a reply cannot change after construction.
     */
    public static class Comments extends AbsCommentImpl {
        private String parentUser;
        private String childUser;
        private String content;
        private String parentUserId;
        private String childUserId;

        public Comments(String parentUser, String childUser, String content, String parentUserId, String childUserId) {
            this.parentUser = parentUser;
            this.childUser = childUser;
            this.content = content;
            this.parentUserId = parentUserId;
            this.childUserId = childUserId;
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
        public String parentUserId() {
            return parentUserId;
        }

        @Override
        public String childUserId() {
            return childUserId;
        }
    }
}
