/*
 * Paged request, built on PageRequest, that carries an orderstate filter in a public field and
 * names the order list endpoint path.
 */
package com.dalnetra.platform.http.order_controller;

import com.lormerix.http.PageRequest;

/**
 * 我的订单列表
 */
public class MyOrderListRq extends PageRequest {

    public String orderstate;

    public MyOrderListRq(String orderstate) {
        this.orderstate = orderstate;
    }

    @Override
    public String getRequestUrl() {
        return "order/myOrderList";
    }
}
