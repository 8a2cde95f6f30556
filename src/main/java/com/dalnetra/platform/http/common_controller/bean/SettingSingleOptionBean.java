/*
 * Term-list response whose entries carry content, an id and a url, with no title field, unlike the
 * settings list.
 */
package com.dalnetra.platform.http.common_controller.bean;

import java.util.List;

/**
 * 用户条款列表
 */
public class SettingSingleOptionBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String content;
        public String id;
        public String url;
    }
}
