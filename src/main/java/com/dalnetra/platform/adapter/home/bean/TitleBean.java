/*
 * Pairs a title with an isMore flag, both set by the only constructor.
 */
package com.dalnetra.platform.adapter.home.bean;

public class TitleBean {
    public String title;
    public boolean isMore = false;

    public TitleBean(String title, boolean isMore) {
        this.title = title;
        this.isMore = isMore;
    }
}
