/*
 * Order state change request that holds an order number and a target state and names the order
 * operation endpoint path. It makes no argument check.
 */
package com.dalnetra.platform.http.order_controller;

import com.lormerix.http.BasicsRequest;

public class OptOrderInfoRq extends BasicsRequest {

    private String orderno;
    private String orderstate;
    private String remark;

    /**
     * @param orderno    订单编号
     * @param orderstate 订单状态
     */
    public OptOrderInfoRq(String orderno, String orderstate) {
        this.orderno = orderno;
        this.orderstate = orderstate;
    }

    @Override
    public String getRequestUrl() {
        return "order/optOrderInfo";
    }
}
