/*
 * Request for store/findStoreDetail holding one store id set by the constructor; getRequestUrl
 * returns the fixed relative path.
 */
package com.dalnetra.platform.http.store_controller;

import com.lormerix.http.BasicsRequest;

/**
 * Describe:获取店铺详情API接口
 */

public class FindStoreDetailRq extends BasicsRequest {

    /**
     * storeid : 2
     */

    private String storeid;

    public FindStoreDetailRq(String storeid) {
        this.storeid = storeid;
    }

    @Override
    public String getRequestUrl() {
        return "store/findStoreDetail";
    }
}
