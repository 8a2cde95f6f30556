/*
 * Request with no fields that only supplies the store/findCategoryList path to its base class.
 */
package com.dalnetra.platform.http.store_controller;

import com.lormerix.http.BasicsRequest;

/**
 * Describe:获取店铺类型列表接口，无参数
 */

public class FindCategoryListRq extends BasicsRequest {
    @Override
    public String getRequestUrl() {
        return "store/findCategoryList";
    }
}
