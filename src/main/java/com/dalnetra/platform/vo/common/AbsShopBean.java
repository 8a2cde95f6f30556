/*
 * Abstract shop model. Implementations return a boolean collect flag and every other property,
 * including colcount and isbus, as a String.
 */
package com.dalnetra.platform.vo.common;

/**
 * @Description : 商铺接口
 */

public abstract class AbsShopBean {

    public abstract boolean iscollect();

    public abstract String ardm();

    public abstract String around();

    public abstract String colcount();

    public abstract String id();

    public abstract String isbus();

    public abstract String start();

    public abstract String storeImg();

    public abstract String storeName();
}
