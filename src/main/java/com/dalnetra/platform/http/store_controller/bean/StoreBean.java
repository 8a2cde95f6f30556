/*
 * Models the store list response: code, msg and a list of DataBean stores. DataBean extends
 * ShopBeanImpl and answers the accessor methods it overrides from its raw public string fields.
 * Each value is returned unchanged except iscollect, which is turned into a boolean.
 */
package com.dalnetra.platform.http.store_controller.bean;

import android.text.TextUtils;

import com.lormerix.utils.MyStringUtils;
import com.dalnetra.platform.vo.common.ShopBeanImpl;

import java.util.List;

/**
 * Describe: home api 查询的响应bean
 */

public class StoreBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    /**
     * Each override returns its same-named field, so the field and the method always agree. Only
     * iscollect() changes the type on the way out.
     */
    public static class DataBean extends ShopBeanImpl {

        public String ardm;

        public String around;
        public String colcount;
        public String id;
        public String isbus;
        public String iscollect;
        public String start;
        public String storeimg;
        public String storename;

        @Override
        public String id() {
            return id;
        }

        @Override
        public String storeName() {
            return storename;
        }

        @Override
        public String storeImg() {
            return storeimg;
        }

        @Override
        public String start() {
            return start;
        }

        @Override
        public String around() {
            return around;
        }

        @Override
        public String ardm() {
            return ardm;
        }

        @Override
        public String isbus() {
            return isbus;
        }

        @Override
        public String colcount() {
            return colcount;
        }

        @Override
        public boolean iscollect() {
            // Case-sensitive: only the exact text "true" after checkNull gives true, so "True" or
            // "1" read as not collected, as does a missing value.
            return TextUtils.equals("true", MyStringUtils.checkNull(iscollect, "false"));
        }
    }
}
