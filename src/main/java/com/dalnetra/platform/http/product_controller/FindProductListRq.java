package com.dalnetra.platform.http.product_controller;

import com.lormerix.http.PageRequest;

/**
 * Describe:根据类型查询商品列表接口
 */

public class FindProductListRq extends PageRequest {

    /**
     * productname : 11
     * storeid : 2
     */

    private String storeid;
    private String productname;

    /**
     * @param storeid     店铺Id (必填)
     * @param productname 商品的搜索名称 (非必填 传空时则查询所有)
     */
    public FindProductListRq(String storeid, String productname) {
        // productname may be null or empty to query all products of the store.
        this.storeid = storeid;
        this.productname = productname;
    }

    @Override
    public String getRequestUrl() {
        return "product/findProductList";
    }
}
