/*
 * Response with a status code, a message and a list of detail entries. Each entry is a photo value
 * and content text.
 */
package com.dalnetra.platform.http.message_controller.bean;

import java.util.List;

public class SystemDetailsBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String photo;
        public String content;
    }
}
