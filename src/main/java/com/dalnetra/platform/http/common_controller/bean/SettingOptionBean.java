/*
 * Settings-list response whose entries each carry a title, a subsidiary text, an id and a url, all
 * as strings.
 */
package com.dalnetra.platform.http.common_controller.bean;

import java.util.List;

/**
 * 设置列表
 */
public class SettingOptionBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String title;
        public String subsidiary;
        public String id;
        public String url;
    }
}
