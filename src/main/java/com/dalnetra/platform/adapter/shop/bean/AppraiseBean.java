/*
 * Holds one image URL, set once through the constructor.
 */
package com.dalnetra.platform.adapter.shop.bean;

public class AppraiseBean {
    public String imgUrl;

    public AppraiseBean(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
