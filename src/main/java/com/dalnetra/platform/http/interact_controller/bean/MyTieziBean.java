/*
 * Response for the current user's posts: a code, a message and a list of entries. Each entry keeps
 * its counts, like flag and time as raw strings.
 */
package com.dalnetra.platform.http.interact_controller.bean;

import java.util.List;

/**
 * 我的帖子
 */

public class MyTieziBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String upnum;
        public String colcount;
        public String title;
        public String id;
        public String createtime;
        public String isup;
        public String comsum;
    }

}
