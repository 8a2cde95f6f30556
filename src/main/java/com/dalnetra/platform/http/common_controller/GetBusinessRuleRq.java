/*
 * Parameterless request for the consumption rule, sent to common/getBusinessRule.
 */
package com.dalnetra.platform.http.common_controller;

import com.lormerix.http.BasicsRequest;

/**
 * 获取消费规则
 */
public class GetBusinessRuleRq extends BasicsRequest {
    @Override
    public String getRequestUrl() {
        return "common/getBusinessRule";
    }
}
