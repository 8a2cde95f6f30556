/*
 * Request that holds an order number in a public, reassignable field and names the delete-order
 * endpoint path.
 */
package com.dalnetra.platform.http.order_controller;

import com.lormerix.http.BasicsRequest;

public class DeleteOrderRq extends BasicsRequest {
    public String orderno;
    public DeleteOrderRq(String orderno){
        this.orderno = orderno;
    }
    @Override
    public String getRequestUrl() {
        return "order/deleteOrder";
    }
}
