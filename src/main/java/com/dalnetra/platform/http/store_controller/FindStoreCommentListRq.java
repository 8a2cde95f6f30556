/*
 * Paged request for store/findStoreCommentList; it adds only storeid, set in the constructor, to
 * what PageRequest provides.
 */
package com.dalnetra.platform.http.store_controller;

import com.lormerix.http.PageRequest;

public class FindStoreCommentListRq extends PageRequest{

    /**
     * storeid : 3
     */

    private String storeid;

    public FindStoreCommentListRq(String storeid) {
        this.storeid = storeid;
    }

    @Override
    public String getRequestUrl() {
        return "store/findStoreCommentList";
    }
}
