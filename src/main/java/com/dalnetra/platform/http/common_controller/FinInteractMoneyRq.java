/*
 * Parameterless request whose only content is the common/finInteractMoney path.
 */
package com.dalnetra.platform.http.common_controller;

import com.lormerix.http.BasicsRequest;

/**
 * 互动金额
 */
public class FinInteractMoneyRq extends BasicsRequest {
    @Override
    public String getRequestUrl() {
        return "common/finInteractMoney";
    }
}
