/*
 * Builds and checks a reservation order. Callers chain Builder setters and call build to copy the
 * values into a request. checkArgs then decides whether the request can go to the order endpoint
 * path. Unlike BecomeBusinessDataRq there is no static factory, so callers start with new
 * Builder().
 */
package com.dalnetra.platform.http.order_controller;

import com.lormerix.http.CheckArgsRequest;
import com.lormerix.utils.MyStringUtils;

/**
 * 提交预定信息
 */
public class AddOrderRq extends CheckArgsRequest {
    private String storeid;
    private String handsel;
    private String reserveperson;
    private String mobile;
    private String reservenum;
    private String arrivetime;
    private String remark;

    /**
     * Private, so only Builder.build creates instances. All seven values are copied across at that
     * moment.
     */
    private AddOrderRq(Builder builder) {
        storeid = builder.storeid;
        handsel = builder.handsel;
        reserveperson = builder.reserveperson;
        mobile = builder.mobile;
        reservenum = builder.reservenum;
        arrivetime = builder.arrivetime;
        remark = builder.remark;
    }
    @Override
    public String checkArgs() {
        // Six fields are required, and only remark is left out. An order with no remark still
        // passes and returns null.
        if( MyStringUtils.checkArgs(storeid,handsel,reserveperson,mobile,reservenum,arrivetime)){
            return null;
        }
        return "填写不完整";
    }

    @Override
    public String getRequestUrl() {
        return "order/addOrder";
    }

    /**
     * Each setter returns this, so calls chain in any order. Fields that are never set stay null
     * and fail the check in checkArgs, except remark.
     */
    public static final class Builder {
        private String storeid;
        private String handsel;
        private String reserveperson;
        private String mobile;
        private String reservenum;
        private String arrivetime;
        private String remark;

        public Builder() {
        }

        public Builder storeid(String val) {
            storeid = val;
            return this;
        }

        public Builder handsel(String val) {
            handsel = val;
            return this;
        }

        public Builder reserveperson(String val) {
            reserveperson = val;
            return this;
        }

        public Builder mobile(String val) {
            mobile = val;
            return this;
        }

        public Builder reservenum(String val) {
            reservenum = val;
            return this;
        }

        public Builder arrivetime(String val) {
            arrivetime = val;
            return this;
        }

        public Builder remark(String val) {
            remark = val;
            return this;
        }
        public AddOrderRq build() {
            return new AddOrderRq(this);
        }

    }
}
