/*
 * Paged request for userWallet/findTradeDetail that adds one date string, stored exactly as given
 * without parsing or checks.
 */
package com.dalnetra.platform.http.user_wallet_controller;

import com.lormerix.http.PageRequest;

public class FindTradeDetailRq extends PageRequest {

    private String date;

    public FindTradeDetailRq(String date) {
        this.date = date;
    }

    @Override
    public String getRequestUrl() {
        return "userWallet/findTradeDetail";
    }
}
