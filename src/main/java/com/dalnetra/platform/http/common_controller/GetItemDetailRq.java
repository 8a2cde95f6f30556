/*
 * Requests the detail text of one term item, chosen by whom it applies to (type) and which item it
 * is (state), from common/getItemDetail.
 */
package com.dalnetra.platform.http.common_controller;

import com.lormerix.http.BasicsRequest;

/**
 * 获取条例详情
 */
public class GetItemDetailRq extends BasicsRequest {
    private String type;        // 1:用户  2:商家 3:能量站 type=1为用户的详情 type=2为商户的详情
    private String state;       //1:服务条款 2:隐私条项

    public GetItemDetailRq(String type, String state) {
        this.type = type;
        this.state = state;
    }

    @Override
    public String getRequestUrl() {
        return "common/getItemDetail";
    }
}
