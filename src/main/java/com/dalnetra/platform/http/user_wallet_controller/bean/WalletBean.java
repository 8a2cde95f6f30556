/*
 * Wallet holder with a user id and a balance kept as a string.
 */
package com.dalnetra.platform.http.user_wallet_controller.bean;

public class WalletBean {

    public String userid;
    public String money;

}
