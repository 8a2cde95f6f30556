/*
 * Holds one order's details as flat public string fields with no code or msg envelope, so nothing
 * here converts or checks values such as handsel or reservenum.
 */
package com.dalnetra.platform.http.order_controller.bean;

public class OrderDetailsBean {

    public String arrivetime;
    public String btnstate;
    public String creatime;
    public String dealtime;
    public String fulladdress;
    public String handsel;
    public String mobile;
    public String orderdesc;
    public String orderno;
    public String paytime;
    public String remark;
    public String reservenum;
    public String reserveperson;
    public String storeadimg;
    public String storename;
    public String verifyinfo;
}
