/*
 * Verification-code login request that holds a mobile number and a code, with a check that tells
 * which value is missing.
 */
package com.dalnetra.platform.http.login_controller;

import android.text.TextUtils;

import com.lormerix.http.CheckArgsRequest;

/**
 * 用户登录接口(验证码登录)
 */
public class UserSimpleLoginRq extends CheckArgsRequest {
    private String mobile;
    private String code;

    public UserSimpleLoginRq(String mobile, String code) {
        this.mobile = mobile;
        this.code = code;
    }

    @Override
    public String checkArgs() {
        // Mobile is checked first, so when both are empty only the mobile message comes back. Null
        // means both values are filled.
        if (TextUtils.isEmpty(mobile)) return "手机号码不能为空";
        if (TextUtils.isEmpty(code)) return "验证码不能为空";
        return null;
    }

    @Override
    public String getRequestUrl() {
        return "login/userSimpleLogin";
    }
}
