/*
 * Payment request for an order at interact/confirmOrder. Only the default constructor exists, so
 * callers set each public string field themselves: the dates, day count, quantity, amount, order
 * number, payment mode, password and IP.
 */
package com.dalnetra.platform.http.interact_controller;

import com.lormerix.http.BasicsRequest;

/**
 * 支付订单
 * interact/confirmOrder
 */

public class ConfirmOrderRq extends BasicsRequest {
    //开始日期
    public String startdate;
    //结束日期
    public String enddate;
    //天数
    public String datenum;
    //数量
    public String quantity;
    //订单金额
    public String money;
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
        return "interact/confirmOrder";
    }
}
