/*
 * Response holder for favourited merchants, with the same code, msg and data layout as the other
 * collect beans; every merchant field, including colcount, is a string.
 */
package com.dalnetra.platform.http.collect_controller.bean;

import java.util.List;

/**
 * 收藏---商家
 */
public class CollectShopBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String storename;
        public String colcount;
        public String iscollect;
        public String storeimg;
        public String start;
        public String ardm;
        public String around;
        public String id;
        public String isbus;
    }
}
