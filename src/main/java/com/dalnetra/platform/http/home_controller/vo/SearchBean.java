/*
 * Holds the store search response: a code, a message and a list of stores. Each store is a
 * DataBean that exposes its raw fields through the ShopBeanImpl accessor overrides.
 */
package com.dalnetra.platform.http.home_controller.vo;

import com.dalnetra.platform.vo.common.ShopBeanImpl;

import java.util.List;

public class SearchBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    /**
     * Unlike HomeBean's StoreInfoBean, this class declares an iscollect field but does not
     * override iscollect(). The collected flag therefore comes from whatever ShopBeanImpl defines.
     */
    public static class DataBean extends ShopBeanImpl {

        public String storeimg;
        public String storename;
        public String around;
        public String isbus;
        public String id;
        public String ardm;
        public String colcount;
        public String iscollect;
        public String start;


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
    }

}
