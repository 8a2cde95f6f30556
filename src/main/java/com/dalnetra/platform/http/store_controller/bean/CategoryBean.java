/*
 * Models the store category list response. Each DataBean is one type with an id, an image path and
 * a name, and it also serves as an item for the picker view library through IPickerViewData.
 */
package com.dalnetra.platform.http.store_controller.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Describe: FindCategoryListRq response bean
 */

public class CategoryBean {


    /**
     * code : 10000
     * data : [{"id":"1","typeimg":"images/home/deliver.png","typename":"美食"},{"id":"2","typeimg":"images/home/deliver.png","typename":"酒店"}]
     * msg : success
     */

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements IPickerViewData{
        /**
         * id : 1
         * typeimg : images/home/deliver.png
         * typename : 美食
         */

        public String id;
        public String typeimg;
        public String typename;

        /**
         * The picker shows typename as each item's text, so a null typename gives a null label.
         */
        @Override
        public String getPickerViewText() {
            return typename;
        }
    }

}
