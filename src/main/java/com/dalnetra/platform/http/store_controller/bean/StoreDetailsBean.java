/*
 * Models a store detail response whose data is one DataBean: strings for hours, address, telephone
 * and images, double coordinates, string lists for labels and storeimgs, and a nested comment
 * list.
 */
package com.dalnetra.platform.http.store_controller.bean;

import java.util.List;

/**
 * Describe:getStoreDetail response bean
 */

public class StoreDetailsBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String endhours;
        public String fulladdress;
        public String handsel;
        public double latitude;
        public double longitude;
        public String starthours;
        public String storeadimg;
        public String storeid;
        public String telephone;
        public List<String> labels;
        public List<StorecommentlistBean> storecommentlist;
        public List<String> storeimgs;

        /**
         * Has the same four string fields as StoreCommentListBean.DataBean but is a separate type,
         * so the two are not interchangeable.
         */
        public static class StorecommentlistBean {

            public String createtime;
            public String headphoto;
            public String nickname;
            public String startnumber;
        }
    }
}
