/*
 * Response holding a status code, a message and a list of entries. Each entry has a store image, a
 * store name and an hxuser value.
 */
package com.dalnetra.platform.http.member_controller.Bean;

import java.util.List;

public class ServerBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String storeimg;
        public String storename;
        public String hxuser;
    }
}
