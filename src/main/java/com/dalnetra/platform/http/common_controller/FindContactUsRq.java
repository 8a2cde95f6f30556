/*
 * Parameterless request for contact details, addressed to common/findContactUs.
 */
package com.dalnetra.platform.http.common_controller;

import com.lormerix.http.BasicsRequest;

/**
 * 联系我们
 */
public class FindContactUsRq extends BasicsRequest {
    @Override
    public String getRequestUrl() {
        return "common/findContactUs";
    }
}
