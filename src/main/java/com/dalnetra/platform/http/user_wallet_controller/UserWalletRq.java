/*
 * Parameterless request naming the relative path userWallet/getUserWallet.
 */
package com.dalnetra.platform.http.user_wallet_controller;

import com.lormerix.http.BasicsRequest;

public class UserWalletRq extends BasicsRequest {
    @Override
    public String getRequestUrl() {
        return "userWallet/getUserWallet";
    }
}
