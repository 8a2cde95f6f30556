/*
 * Request with no fields that only names the endpoint path for fetching merchant data.
 */
package com.dalnetra.platform.http.member_controller;

import com.lormerix.http.BasicsRequest;

/**
 * 获取商家信息
 */
public class GetBusinessDataRq extends BasicsRequest {

    @Override
    public String getRequestUrl() {
        return "member/getBusinessData";
    }
}
