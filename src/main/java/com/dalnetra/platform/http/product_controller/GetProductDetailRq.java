/*
 * Request for product/getProductDetail carrying a single product id, which is fixed at
 * construction because the class has no setter or getter for it.
 */
package com.dalnetra.platform.http.product_controller;

import com.lormerix.http.BasicsRequest;

public class GetProductDetailRq extends BasicsRequest {

    /**
     * productid : 1
     */

    private String productid;

    public GetProductDetailRq(String productid) {
        this.productid = productid;
    }

    @Override
    public String getRequestUrl() {
        return "product/getProductDetail";
    }
}
