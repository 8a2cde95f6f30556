/*
 * Customer-service number response: code and msg wrap a list of entries, each holding a mobile and
 * an id.
 */
package com.dalnetra.platform.http.common_controller.bean;

import java.util.List;

/**
 * 客服号码
 */
public class MobileListBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String mobile;
        public String id;
    }
}
