/*
 * Builds and checks a merchant application. A caller gets a Builder from newBecomeBusinessDataRq
 * or its public constructor and chains setters on it. The caller then calls build, which copies
 * every builder field into a new request that has no setters. checkArgs then decides whether the
 * request may go out, and getRequestUrl names the endpoint path. Fields fall into company details
 * and venue details, and only some of them are required.
 */
package com.dalnetra.platform.http.member_controller;

import com.blankj.utilcode.util.RegexUtils;
import com.lormerix.http.CheckArgsRequest;
import com.lormerix.utils.MyStringUtils;

/**
 * 申请成为商家资料提交
 */
public class BecomeBusinessDataRq extends CheckArgsRequest {
    /*-----企业信息-------*/
    private String companyname;
    private String creditcode;
    private String representative;
    private String contact;
    private String idcardno;
    private String idcardz;
    private String idcardf;//法人身份证
    private String storeimg;
    /*-----场地信息-------*/
    private String storename;//场地名称
    private String storetypeid;
    private String storeaddress;
    private String fulladdress;
    private String buslicense;//营业执照
    private double longitude;
    private double latitude;
    private String licence;//经营许可
    private String remark;

    /**
     * Private, so instances come only from Builder.build. Values are copied once, so later builder
     * changes do not reach a request that is already built.
     */
    private BecomeBusinessDataRq(Builder builder) {
        companyname = builder.companyname;
        creditcode = builder.creditcode;
        representative = builder.representative;
        contact = builder.contact;
        idcardno = builder.idcardno;
        idcardz = builder.idcardz;
        idcardf = builder.idcardf;
        storeimg = builder.storeimg;
        storename = builder.storename;
        storetypeid = builder.storetypeid;
        storeaddress = builder.storeaddress;
        fulladdress = builder.fulladdress;
        buslicense = builder.buslicense;
        longitude = builder.longitude;
        latitude = builder.latitude;
        licence = builder.licence;
        remark = builder.remark;
    }

    public static Builder newBecomeBusinessDataRq() {
        return new Builder();
    }

    @Override
    public String checkArgs() {
        // Thirteen text fields go to MyStringUtils.checkArgs. Licence, remark and the two
        // coordinates are left out, so they may stay unset, and the coordinates then keep 0.0.
        if( MyStringUtils.checkArgs(companyname,creditcode,representative,contact,idcardno,idcardz,idcardf,storeimg,storename,
                storetypeid,storeaddress,fulladdress,buslicense)){
            // The ID number is checked as an 18-character resident ID only after the required set
            // passes. A 15-digit number therefore gets the format message.
            if(RegexUtils.isIDCard18(idcardno)){
                return null;
            }
            return "身份证格式不正确";
        }
        // Any failure of the required set returns this message before the ID format is looked at.
        // An incomplete form therefore never reports a format error.
        return "填写不全";
    }

    @Override
    public String getRequestUrl() {
        return "member/becomeBusinessData";
    }

    /**
     * Mutable holder whose setters each return this for chaining. One Builder can build several
     * requests, each getting a copy of its values at build time.
     */
    public static final class Builder {
        private String companyname;
        private String creditcode;
        private String representative;
        private String contact;
        private String idcardno;
        private String idcardz;
        private String idcardf;
        private String storeimg;
        private String storename;
        private String storetypeid;
        private String storeaddress;
        private String fulladdress;
        private String buslicense;
        /**
         * Primitive doubles default to 0.0 when never set, and checkArgs does not look at them.
         */
        private double longitude;
        private double latitude;
        private String licence;
        private String remark;

        public Builder() {
        }

        public BecomeBusinessDataRq build() {
            return new BecomeBusinessDataRq(this);
        }

        public Builder companyname(String val) {
            companyname = val;
            return this;
        }

        public Builder creditcode(String val) {
            creditcode = val;
            return this;
        }

        public Builder representative(String val) {
            representative = val;
            return this;
        }

        public Builder contact(String val) {
            contact = val;
            return this;
        }

        public Builder idcardno(String val) {
            idcardno = val;
            return this;
        }

        public Builder idcardz(String val) {
            idcardz = val;
            return this;
        }

        public Builder idcardf(String val) {
            idcardf = val;
            return this;
        }

        public Builder storeimg(String val) {
            storeimg = val;
            return this;
        }

        public Builder storename(String val) {
            storename = val;
            return this;
        }

        public Builder storetypeid(String val) {
            storetypeid = val;
            return this;
        }

        public Builder storeaddress(String val) {
            storeaddress = val;
            return this;
        }

        public Builder fulladdress(String val) {
            fulladdress = val;
            return this;
        }

        public Builder buslicense(String val) {
            buslicense = val;
            return this;
        }

        public Builder longitude(double val) {
            longitude = val;
            return this;
        }

        public Builder latitude(double val) {
            latitude = val;
            return this;
        }

        public Builder licence(String val) {
            licence = val;
            return this;
        }

        public Builder remark(String val) {
            remark = val;
            return this;
        }
    }
}
