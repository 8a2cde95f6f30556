/*
 * Models a product response grouped by type: each DataBean is a category with id and typename, and
 * it holds its own list of products, each of which gives unitprice as a string.
 */
package com.dalnetra.platform.http.product_controller.bean;

import java.util.List;

public class GoodsBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String typename;
        public List<ProductlistBean> productlist;

        public static class ProductlistBean {

            public String productid;
            public String productimg;
            public String productname;
            public String unitprice;
        }
    }
}
