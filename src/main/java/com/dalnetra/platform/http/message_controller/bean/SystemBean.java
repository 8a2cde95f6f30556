/*
 * Response with a status code, a message and a list of system-message summaries. Each summary has
 * an id, a title and a creation time.
 */
package com.dalnetra.platform.http.message_controller.bean;

import java.util.List;

public class SystemBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String createtime;
        public String title;
        public String id;
    }
}
