/*
 * Response for a merchant application: a status code, a message and one data record. The record's
 * fields share names with the form that BecomeBusinessDataRq submits, plus server-side ones such
 * as ids, state, verify info, region ids and creation time.
 */
package com.dalnetra.platform.http.member_controller.Bean;

public class ApplyBusinessBean {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public String id;
        public String companyname;
        public String creditcode;
        public String representative;
        public String contact;
        public String idcardno;
        public String idcardz;
        public String idcardf;
        public String storeimg;
        public String storename;
        public String storetypeid;
        public String storeaddress;
        public String fulladdress;
        public String buslicense;
        /**
         * Coordinates are the only numeric values in the record. Every other field, including ids
         * and times, is held as text.
         */
        public double longitude;
        public double latitude;
        public String licence;
        public String userid;
        public String memberid;
        public String state;
        public String verifyinfo;
        public String provinceid;
        public String cityid;
        public String areaid;
        public String createtime;
        public String storetypename;
        public String remark;
    }
}
