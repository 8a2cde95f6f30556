/*
 * Abstract model for a carousel item: subclasses supply the image URL, the click URL, the title
 * and the detail text.
 */
package com.dalnetra.platform.vo;

/**
 * @Description : 关联首页轮播图
 */

public abstract class LQImageImpl {
    //模型重写，具体是否需要根据自己需求而定,
    public abstract String imgUrl();

    public abstract String clickurl();

    public abstract String title();

    public abstract String detail();

}
