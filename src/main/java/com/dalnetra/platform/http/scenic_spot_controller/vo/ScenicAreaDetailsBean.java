/*
 * Models a scenic spot detail response whose data is one DataBean, not a list. It mixes string
 * fields with double coordinates, string lists for banner and label, and a list of detail
 * sections.
 */
package com.dalnetra.platform.http.scenic_spot_controller.vo;

import java.util.List;

/**
 * Describe:获取景点详情响应bean
 */

public class ScenicAreaDetailsBean {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public String ardm;
        public String detailurl;
        public String fulladdress;
        public String iscollect;
        public double latitude;
        public double longitude;
        public String money;
        public String scenicname;
        public String startnumber;
        public List<String> banner;
        public List<String> label;
        public List<ScenicDetailBean> scenicDetail;

        public static class ScenicDetailBean {

            public String detail;
            /**
             * width and height are ints, left at 0 when not set.
             */
            public int height;
            public String imgurl;
            public int width;
        }
    }
}
