/*
 * Holds a bank-list reply: a numeric code, a message and a list of entries, each with id,
 * username, mobile, bankname and accountno.
 */
package com.dalnetra.platform.http.user_wallet_controller.bean;

import java.util.List;

public class BankBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String username;
        public String mobile;
        public String bankname;
        public String accountno;
    }

}
