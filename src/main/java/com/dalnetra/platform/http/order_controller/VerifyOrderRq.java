/*
 * Request that holds an id, detail text and a state and names the order verify endpoint path. All
 * three are plain strings and none is checked.
 */
package com.dalnetra.platform.http.order_controller;

import com.lormerix.http.BasicsRequest;

public class VerifyOrderRq extends BasicsRequest {

    private String id;
    private String detail;
    private String state;

    public VerifyOrderRq(String id, String detail, String state) {
        this.id = id;
        this.detail = detail;
        this.state = state;
    }

    @Override
    public String getRequestUrl() {
        return "order/verifyOrder";
    }
}
