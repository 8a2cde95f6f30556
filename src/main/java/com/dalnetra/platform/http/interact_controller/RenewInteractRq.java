/*
 * Renewal request for a post at interact/renewInteract. All six fields are public strings that the
 * caller sets after default construction, including the amount and the day count.
 */
package com.dalnetra.platform.http.interact_controller;

import com.lormerix.http.BasicsRequest;

/**
 * 续期
 * interact/renewInteract
 */

public class RenewInteractRq extends BasicsRequest {
    //帖子id
    public String id;
    //结束日期
    public String enddate;
    //续期天数
    public String datenum;
    //数量
    public String quantity;
    //续期金额
    public String money;
    //发布帖子ID
    public String publicinfoid;

    @Override
    public String getRequestUrl() {
        return "interact/renewInteract";
    }
}
