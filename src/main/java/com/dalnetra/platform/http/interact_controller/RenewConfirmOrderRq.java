/*
 * Payment request for a renewal at interact/renewConfirmOrder. Only the default constructor
 * exists, so callers fill the four public fields directly.
 */
package com.dalnetra.platform.http.interact_controller;

import com.lormerix.http.BasicsRequest;

/**
 * 续期支付
 * interact/renewConfirmOrder
 */

public class RenewConfirmOrderRq extends BasicsRequest {
    //订单编号
    public String orderno;
    //支付方式
    public String paymode;
    //支付密码
    public String paypassword;
    //IP地址
    public String ip;

    @Override
    public String getRequestUrl() {
        return "interact/renewConfirmOrder";
    }
}
