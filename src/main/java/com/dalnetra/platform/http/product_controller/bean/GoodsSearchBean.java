/*
 * Models a product search response: code, msg and a flat list of products, each with productid,
 * productimg, productname and unitprice as strings.
 */
package com.dalnetra.platform.http.product_controller.bean;

import java.util.List;

public class GoodsSearchBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String productid;
        public String productimg;
        public String productname;
        public String unitprice;
    }
}
