/*
 * Request for userWallet/withdrawal holding amount, acountno, type, paypassword and, when
 * supplied, username.
 */
package com.dalnetra.platform.http.user_wallet_controller;

import com.lormerix.http.BasicsRequest;

public class WithdrawalRq extends BasicsRequest {

    private String money;
    private String acountno;
    private String type;
    private String paypassword;
    private String username;

    /**
     * Leaves username null for callers that do not have one.
     */
    public WithdrawalRq(String money, String acountno, String type, String paypassword) {
        this.money = money;
        this.acountno = acountno;
        this.type = type;
        this.paypassword = paypassword;
    }

    /**
     * Every parameter is a String, and username sits third here but is absent from the other
     * constructor. Swapped arguments therefore still compile, so match this order exactly.
     */
    public WithdrawalRq(String money, String acountno, String username, String type, String paypassword) {
        this.money = money;
        this.acountno = acountno;
        this.username = username;
        this.type = type;
        this.paypassword = paypassword;
    }

    @Override
    public String getRequestUrl() {
        return "userWallet/withdrawal";
    }
}
