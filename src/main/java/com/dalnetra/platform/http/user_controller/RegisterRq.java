/*
 * Request for user/register. checkArgs applies the same four rules in the same order as the
 * forget-password request: mobile format, completeness, length 6 to 15, then match. It returns
 * null on success or the first failing message.
 */
package com.dalnetra.platform.http.user_controller;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.lormerix.http.CheckArgsRequest;

/**
 * Describe: 注册
 */

public class RegisterRq extends CheckArgsRequest {

    private String code;
    private String mobile;
    private String password;
    private String repassword;

    public RegisterRq(String mobile, String code, String password, String repassword) {
        this.mobile = mobile;
        this.code = code;
        this.password = password;
        this.repassword = repassword;
    }

    @Override
    public String checkArgs() {
        // A malformed mobile is reported first, even when every other field is empty.
        if (!RegexUtils.isMobileSimple(mobile)) {
            return "手机格式不正确";
        }
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(password) || TextUtils.isEmpty(repassword)) {
            return "填写不完整";
        }
        if (!(password.length() >= 6 && password.length() <= 15)) {
            return "密码长度为6-15个字符";
        }
        if (!TextUtils.equals(password, repassword)) {
            return "两次密码不一致";
        }

        return null;
    }

    @Override
    public String getRequestUrl() {
        return "user/register";
    }


}
