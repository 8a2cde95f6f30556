/*
 * Holds one product's detail as public fields, including a list of banner strings and a list of
 * photos. Each photo pairs a path with an int width and height, which stay 0 when never set.
 */
package com.dalnetra.platform.http.product_controller.bean;

import java.util.List;

public class GoodsDetailsBean {

    public String preic;
    public String productdtail;
    public String productid;
    public String productname;
    public String typeid;
    public String typename;
    public List<String> banner;
    public List<ProductphotoBean> productphoto;

    public static class ProductphotoBean {

        public int height;
        public String path;
        public int width;
    }
}
