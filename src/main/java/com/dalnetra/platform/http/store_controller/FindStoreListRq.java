/*
 * Paged request for store/findStoreList, filtered by store type and carrying the caller's
 * coordinates as doubles.
 */
package com.dalnetra.platform.http.store_controller;

import android.text.TextUtils;

import com.lormerix.http.PageRequest;
import com.lormerix.utils.MyStringUtils;

/**
 * Describe:home api
 */

public class FindStoreListRq extends PageRequest {
    /**
     * currentlat : 113.42
     * currentlng : 114.72
     * storetypeid : 1
     */

    private String storetypeid;
    private double currentlat;
    private double currentlng;

    public FindStoreListRq(String storetypeid, double currentlat, double currentlng) {
        // A type id of "-1" is stored as null, so "-1" gives null while "3" stays "3". The test
        // runs on checkNull's output, but the raw value is what gets stored.
        this.storetypeid = TextUtils.equals(MyStringUtils.checkNull(storetypeid), "-1") ? null : storetypeid;
        this.currentlat = currentlat;
        this.currentlng = currentlng;
    }

    @Override
    public String getRequestUrl() {
        return "store/findStoreList";
    }
}
