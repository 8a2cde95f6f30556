/*
 * Six string fields holding payment parameters: timestamp, partnerid, prepayid, noncestr, sign and
 * appid.
 */
package com.dalnetra.platform.http.user_wallet_controller.bean;

public class WechatPayBean {

    public String timestamp;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String sign;
    public String appid;
}
