/*
 * Payment confirmation request that holds the pay mode, order number, client ip and pay password
 * as text and names the confirm endpoint path. Unlike the login requests, it runs no argument
 * check.
 */
package com.dalnetra.platform.http.order_controller;

import com.lormerix.http.BasicsRequest;

/**
 * 用户确认付款
 */
public class ConfirmOrderRq extends BasicsRequest {

    private String paymode;
    private String orderno;
    private String ip;
    private String paypassword;

    public ConfirmOrderRq(String paymode, String orderno, String ip, String paypassword) {
        this.paymode = paymode;
        this.orderno = orderno;
        this.ip = ip;
        this.paypassword = paypassword;
    }

    @Override
    public String getRequestUrl() {
        return "order/confirmOrder";
    }
}
