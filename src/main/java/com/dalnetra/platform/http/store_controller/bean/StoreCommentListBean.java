/*
 * Models a store comment list response: code, msg and a list of comments, each with createtime,
 * headphoto, nickname and startnumber as strings.
 */
package com.dalnetra.platform.http.store_controller.bean;

import java.util.List;

/**
 * Describe:store Detail by commentList bean
 */

public class StoreCommentListBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String createtime;
        public String headphoto;
        public String nickname;
        public String startnumber;
    }
}
