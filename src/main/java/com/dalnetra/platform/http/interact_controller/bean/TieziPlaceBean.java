/*
 * Holds a post's pinning record: its dates, day count, quantity and ids as raw strings, with no
 * code or msg wrapper.
 */
package com.dalnetra.platform.http.interact_controller.bean;

/**
 * 帖子置顶信息
 */
public class TieziPlaceBean {

    public String startdate;
    public String datenum;
    public String id;
    public String publicinfoid;
    public String quantity;
    public String enddate;
    public String createtime;

}
