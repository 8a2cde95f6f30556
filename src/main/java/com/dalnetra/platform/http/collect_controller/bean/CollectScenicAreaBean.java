/*
 * Response shape for favourited scenic areas: a status code and message wrap a list of entries
 * whose numeric-looking fields, such as distance and money, stay strings as received.
 */
package com.dalnetra.platform.http.collect_controller.bean;

import java.util.List;

/**
 * 收藏---景区
 */
public class CollectScenicAreaBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String address;
        public String ardm;
        public String fulladdress;
        public String distance;
        public String id;
        public String photo;
        public String orderby;
        public String scenicname;
        public String startnumber;
        public String money;
        public List<String> labels;
    }
}
