/*
 * Holds a trade-detail reply: code and message, plus a data block with a total amount and a list
 * of items. Each item carries id, creation time, amount, state and remark, all as strings.
 */
package com.dalnetra.platform.http.user_wallet_controller.bean;

import java.util.List;

public class TradeBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String totalmoney;
        public List<ListBean> list;

        public static class ListBean {
            public String id;
            public String createtime;
            public String money;
            public String state;
            public String remark;
        }
    }

}
