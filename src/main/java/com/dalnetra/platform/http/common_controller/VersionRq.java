/*
 * Parameterless request for version information, addressed to the common/androidModifyVersion
 * path.
 */
package com.dalnetra.platform.http.common_controller;

import com.lormerix.http.BasicsRequest;

/**
 * 获取版本
 */
public class VersionRq extends BasicsRequest {
    @Override
    public String getRequestUrl() {
        return "common/androidModifyVersion";
    }
}
