/*
 * Describes the request that adds a bank entry: it holds username, bankno and mobile, checks all
 * three through MyStringUtils.checkArgs, and names the relative path userWallet/addBank.
 */
package com.dalnetra.platform.http.user_wallet_controller;

import com.lormerix.http.CheckArgsRequest;
import com.lormerix.utils.MyStringUtils;

public class AddBankRq extends CheckArgsRequest {

    private String username;
    private String bankno;
    private String mobile;

    public AddBankRq(String username, String bankno, String mobile) {
        this.username = username;
        this.bankno = bankno;
        this.mobile = mobile;
    }

    @Override
    public String checkArgs() {
        // A null return means all three values passed the check. Any other return is the error
        // text, so callers treat a non-null result as a rejection.
        return MyStringUtils.checkArgs(username, bankno, mobile) ? null : "填写内容不能为空";
    }

    @Override
    public String getRequestUrl() {
        return "userWallet/addBank";
    }
}
