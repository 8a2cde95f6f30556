/*
 * Parameterless request for the report item list, addressed to common/findAccusationItemList.
 */
package com.dalnetra.platform.http.common_controller;

import com.lormerix.http.BasicsRequest;

/**
 * 举报列表
 */
public class FindAccusationItemListRq extends BasicsRequest {
    @Override
    public String getRequestUrl() {
        return "common/findAccusationItemList";
    }
}
