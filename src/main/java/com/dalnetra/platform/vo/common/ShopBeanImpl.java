/*
 * A concrete AbsShopBean that holds no data: iscollect reports false and every String accessor
 * returns null. Anything that displays it must therefore handle null values for the name, the
 * image and all other fields.
 */
package com.dalnetra.platform.vo.common;

/**
 * @Description : 商铺接口
 */

public class ShopBeanImpl extends AbsShopBean {

    @Override
    public boolean iscollect() {
        return false;
    }

    @Override
    public String ardm() {
        return null;
    }

    @Override
    public String around() {
        return null;
    }

    @Override
    public String colcount() {
        return null;
    }

    @Override
    public String id() {
        return null;
    }

    @Override
    public String isbus() {
        return null;
    }

    @Override
    public String start() {
        return null;
    }

    @Override
    public String storeImg() {
        return null;
    }

    @Override
    public String storeName() {
        return null;
    }
}
