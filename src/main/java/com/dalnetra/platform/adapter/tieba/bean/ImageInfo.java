/*
 * Holds one image URL in a public field, assigned by the constructor.
 */
package com.dalnetra.platform.adapter.tieba.bean;

public class ImageInfo {
    public String url;
    public ImageInfo(String url){
        this.url=url;
    }
}
