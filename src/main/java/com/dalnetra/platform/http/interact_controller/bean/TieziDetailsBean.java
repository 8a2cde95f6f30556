/*
 * Response for one post's detail: a code, a message and a DataBean with the post's fields and its
 * image strings. The DataBean also holds a list of comments, and each comment holds its own list
 * of replies, giving three levels: post, comment, reply. Any list that was never assigned stays
 * null.
 */
package com.dalnetra.platform.http.interact_controller.bean;

import java.util.List;

/**
 * 帖子详情
 */

public class TieziDetailsBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String commentnum;
        public String giveupnum;
        public String content;
        public String nickname;
        /**
         * isup is an int here, while counts such as giveupnum and commentnum stay strings, so
         * callers compare isup as a number.
         */
        public int isup;
        public String id;
        public String title;
        public String headphoto;
        public String colcount;
        public String userid;
        public String iscollect;
        public String createtime;
        public List<String> images;
        public List<InfocommentlistBean> infocommentlist;

        public static class InfocommentlistBean {

            public String headphoto;
            public String nickname;
            public String floor;
            public String id;
            public String content;
            public String userid;
            public String createtime;
            public List<ReplyListBean> replyList;

            /**
             * Each reply names both its author (userid, nickname) and the user it answers
             * (reuserid, renickname). The name reuserid matches the field that ReplyInteractRq
             * sends.
             */
            public static class ReplyListBean {

                public String renickname;
                public String nickname;
                public String id;
                public String userid;
                public String replyinfo;
                public String reuserid;
                public String createtime;
            }
        }
    }
}
