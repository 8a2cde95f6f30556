/*
 * Post-list response whose DataBean holds a header (head photo, nickname, motto and count)
 * followed by a list of posts. Each post has its author, text, time and image strings.
 */
package com.dalnetra.platform.http.interact_controller.bean;

import java.util.List;

/**
 * 帖子列表
 */

public class TieziListBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String headphoto;
        public String nickname;
        public String motto;
        public String count;
        public List<InfolistBean> infolist;

        public static class InfolistBean {

            public String headphoto;
            public String title;
            /**
             * isup is an int, as in TieziDetailsBean, unlike the string isup in MyTieziBean.
             */
            public int isup;
            public String id;
            public String nickname;
            public String content;
            public String userid;
            public String createtime;
            public List<String> images;
        }
    }

}
