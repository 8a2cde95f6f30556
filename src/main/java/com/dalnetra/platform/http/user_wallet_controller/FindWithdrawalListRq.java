/*
 * Paged request for userWallet/findWithdrawalList. Like the trade-detail request, it adds only a
 * date string and does not validate it.
 */
package com.dalnetra.platform.http.user_wallet_controller;

import com.lormerix.http.PageRequest;

public class FindWithdrawalListRq extends PageRequest {
    private String date;

    public FindWithdrawalListRq(String date) {
        this.date = date;
    }

    @Override
    public String getRequestUrl() {
        return "userWallet/findWithdrawalList";
    }
}
