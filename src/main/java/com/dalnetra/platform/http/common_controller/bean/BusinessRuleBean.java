/*
 * Consumption-rule response in which data is a single object holding title, content and id, not a
 * list.
 */
package com.dalnetra.platform.http.common_controller.bean;

/**
 * 消费规则
 */
public class BusinessRuleBean {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public String content;
        public String title;
        public String id;
    }
}
