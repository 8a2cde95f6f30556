/*
 * Order rating request that holds an order number and a startnumber value, both as text, and names
 * the appraisal endpoint path.
 */
package com.dalnetra.platform.http.order_controller;

import com.lormerix.http.BasicsRequest;

/**
 * 订单评价
 */
public class AppraiseOrderRq extends BasicsRequest {

    private String orderno;
    private String startnumber;

    public AppraiseOrderRq(String orderno, String startnumber) {
        this.orderno = orderno;
        this.startnumber = startnumber;
    }

    @Override
    public String getRequestUrl() {
        return "order/appraiseOrder";
    }
}
