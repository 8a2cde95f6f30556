/*
 * Parameterless request for the service phone numbers, sent to common/findServiceMobile.
 */
package com.dalnetra.platform.http.common_controller;

import com.lormerix.http.BasicsRequest;

/**
 * 获取客服
 */
public class FindServiceMobileRq extends BasicsRequest {
    @Override
    public String getRequestUrl() {
        return "common/findServiceMobile";
    }
}
