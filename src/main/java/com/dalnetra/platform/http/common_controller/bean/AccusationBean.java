/*
 * Report-reason response; each reason has content, an id and an isCheck flag that starts false
 * when an entry is constructed.
 */
package com.dalnetra.platform.http.common_controller.bean;

import java.util.List;

/**
 * 举报理由
 */
public class AccusationBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String content;
        public String id;
        public boolean isCheck=false;
    }
}
