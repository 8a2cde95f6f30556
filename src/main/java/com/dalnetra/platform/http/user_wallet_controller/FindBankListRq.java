/*
 * Paged request with no extra fields, aimed at userWallet/findBankList.
 */
package com.dalnetra.platform.http.user_wallet_controller;

import com.lormerix.http.PageRequest;

public class FindBankListRq extends PageRequest {
    @Override
    public String getRequestUrl() {
        return "userWallet/findBankList";
    }
}
