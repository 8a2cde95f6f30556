package com.dalnetra.platform.http.common_controller;

import com.lormerix.http.BasicsRequest;

/**
 * 条款列表
 */
public class FindClauseItemListRq extends BasicsRequest {
    private String type;    //用户类型 1：信贷 2：商户 3：用户 4：护照 type=3为用户条款列表 type=2商户条款列表 type=4 隐私条款

    /**
     * type is a free string; values outside those listed above are not rejected here.
     */
    public FindClauseItemListRq(String type) {
        this.type = type;
    }

    @Override
    public String getRequestUrl() {
        return "common/findClauseItemList";
    }
}
