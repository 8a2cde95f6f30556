/*
 * Request for the relative path product/findProductAllList, keyed by one store id; getRequestUrl
 * supplies that path, and storeid is set only through the constructor.
 */
package com.dalnetra.platform.http.product_controller;

import com.lormerix.http.BasicsRequest;

/**
 * Describe: 接获取所有商品接口
 */

public class FindProductAllListRq extends BasicsRequest {

    /**
     * storeid : 2
     */

    private String storeid;

    public FindProductAllListRq(String storeid) {
        this.storeid = storeid;
    }

    @Override
    public String getRequestUrl() {
        return "product/findProductAllList";
    }
}
