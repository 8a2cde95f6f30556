/*
 * Response holder for favourited posts: a code, a message and a list of entries with title,
 * nickname, headphoto and createtime strings.
 */
package com.dalnetra.platform.http.collect_controller.bean;

import java.util.List;

/**
 * 收藏---帖子（攻略）
 */
public class CollectTieziBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String createtime;
        public String nickname;
        public String title;
        public String id;
        public String headphoto;
    }
}
