/*
 * Password login request that holds a mobile number and a password and names the login endpoint
 * path.
 */
package com.dalnetra.platform.http.login_controller;

import android.text.TextUtils;

import com.lormerix.http.CheckArgsRequest;

/**
 * 用户登录接口
 */
public class UserLoginRq extends CheckArgsRequest {
    private String mobile;
    private String password;

    public UserLoginRq(String mobile,String password) {
        this.mobile = mobile;
        this.password = password;
    }

    @Override
    public String checkArgs() {
        // Returns an error message when either value is null or empty, as TextUtils.isEmpty treats
        // both alike. Returns null only when both are present.
        if(TextUtils.isEmpty(mobile)||TextUtils.isEmpty(password)) return "手机或密码不能为空";
        return null;
    }

    @Override
    public String getRequestUrl() {
        return "login/userLogin";
    }
}
