/*
 * Request for userWallet/userRecharge holding a paymode, an amount and the device's local IP
 * address.
 */
package com.dalnetra.platform.http.user_wallet_controller;

import com.lormerix.base.BaseApp;
import com.lormerix.http.BasicsRequest;
import com.lormerix.http.utils.HttpsUtils;

public class UserRechargeRq extends BasicsRequest {

    private String paymode;
    private String money;
    private String ip;

    public UserRechargeRq(String paymode, String money) {
        this.paymode = paymode;
        this.money = money;
        // The IP is looked up once, when the object is built, so a request kept and sent later
        // still carries the address from that moment.
        this.ip = HttpsUtils.getLocalIpAddress(BaseApp.getInstance());//本地IP地址
    }

    @Override
    public String getRequestUrl() {
        return "userWallet/userRecharge";
    }
}
