/*
 * Paged help-list request that overrides the page size to a fixed 50 rows per page.
 */
package com.dalnetra.platform.http.common_controller;

import com.lormerix.http.PageRequest;

/**
 * 帮助列表
 */
public class FindHelpProblemListRq extends PageRequest {
    @Override
    public int getPagerows() {
        return 50;
    }

    @Override
    public String getRequestUrl() {
        return "common/findHelpProblemList";
    }
}
