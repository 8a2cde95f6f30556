/*
 * Feedback request that validates its content through checkArgs, which returns an error message or
 * null.
 */
package com.dalnetra.platform.http.common_controller;

import com.lormerix.http.CheckArgsRequest;
import com.lormerix.utils.MyStringUtils;

/**
 * 提交反馈
 */
public class SaveFeedBackRq extends CheckArgsRequest {
    private String content;

    public SaveFeedBackRq(String content) {
        this.content = content;
    }

    @Override
    public String checkArgs() {
        // A 9-character text returns the error message, while 10 or more characters return null.
        if (MyStringUtils.checkNull(content).length() < 10) {
            return "内容不足10个字符";
        }
        return null;
    }

    @Override
    public String getRequestUrl() {
        return "common/saveFeedBack";
    }
}
