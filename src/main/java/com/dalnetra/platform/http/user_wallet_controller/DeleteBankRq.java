/*
 * Request carrying a single id for the relative path userWallet/deleteBank, with no argument check
 * of its own.
 */
package com.dalnetra.platform.http.user_wallet_controller;

import com.lormerix.http.BasicsRequest;

public class DeleteBankRq extends BasicsRequest {

    private String id;

    public DeleteBankRq(String id) {
        this.id = id;
    }

    @Override
    public String getRequestUrl() {
        return "userWallet/deleteBank";
    }
}
