/*
 * Wraps a single image URL string, set once in the constructor.
 */
package com.dalnetra.platform.adapter.home.bean;

public class ShopBean {
    public String imgUrl;


    public ShopBean(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
