/*
 * Post search response: a code, a message and a flat list of matches. Each match has author,
 * title, content, time and image strings but no like flag.
 */
package com.dalnetra.platform.http.interact_controller.bean;

import java.util.List;

/**
 * 搜索帖子
 */

public class TieziSearchListBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String headphoto;
        public String title;
        public String nickname;
        public String id;
        public String content;
        public String userid;
        public String createtime;
        public List<String> images;

    }
}
