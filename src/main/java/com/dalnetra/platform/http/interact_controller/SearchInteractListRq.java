/*
 * Paged post search by keyword at interact/searchInteractList. The private keyword field is
 * declared after the constructor that assigns it.
 */
package com.dalnetra.platform.http.interact_controller;

import com.lormerix.http.PageRequest;

/**
 * 根据搜索内容查阅
 * interact/searchInteractList
 */

public class SearchInteractListRq extends PageRequest {

    public SearchInteractListRq(String keyword) {
        this.keyword = keyword;
    }

    private String keyword;

    @Override
    public String getRequestUrl() {
        return "interact/searchInteractList";
    }
}
