/*
 * Report request that sends the reporting member's number and the reported item's id to the
 * common/addAccusation path.
 */
package com.dalnetra.platform.http.common_controller;

import com.lormerix.http.BasicsRequest;

/**
 * 添加举报
 */
public class AddAccusationRq extends BasicsRequest {
    private String memberno;    //用户no
    private String itemid;   //被举报的item ID

    public AddAccusationRq(String memberno, String itemid) {
        this.memberno = memberno;
        this.itemid = itemid;
    }

    @Override
    public String getRequestUrl() {
        return "common/addAccusation";
    }
}
