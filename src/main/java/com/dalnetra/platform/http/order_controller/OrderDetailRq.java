/*
 * Request that holds one order number and names the order detail endpoint path. No check is made
 * on the value.
 */
package com.dalnetra.platform.http.order_controller;

import com.lormerix.http.BasicsRequest;

public class OrderDetailRq extends BasicsRequest {

    private String orderno;

    public OrderDetailRq(String orderno) {
        this.orderno = orderno;
    }

    @Override
    public String getRequestUrl() {
        return "order/orderDetail";
    }
}
