/*
 * Requests a verification code for the given mobile number; the number is a public field and is
 * not checked here.
 */
package com.dalnetra.platform.http.common_controller;

import com.lormerix.http.BasicsRequest;

/**
 * 获取验证码
 */
public class GetMobileCodeRq extends BasicsRequest {
    public String mobile;

    public GetMobileCodeRq(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String getRequestUrl() {
        return "common/getMobileCode";
    }
}
