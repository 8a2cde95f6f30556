/*
 * Request for user/setPwd with the same checks as the pay-password request: mobile format,
 * non-empty code and passwords, then matching passwords, with null meaning all checks passed.
 */
package com.dalnetra.platform.http.user_controller;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.lormerix.http.CheckArgsRequest;

/**
 * Describe: 修改登陆密码
 */

public class SetPwdRq extends CheckArgsRequest {

    private String code;
    private String mobile;
    private String password;
    private String repassword;

    public SetPwdRq(String mobile, String code, String password, String repassword) {
        this.mobile = mobile;
        this.code = code;
        this.password = password;
        this.repassword = repassword;
    }


    @Override
    public String checkArgs() {
        if (!RegexUtils.isMobileSimple(mobile)) {
            return "手机格式不正确";
        }
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(password) || TextUtils.isEmpty(repassword)) {
            return "填写不完整";
        }
        // TextUtils.equals compares content and is case-sensitive, so "Abc" and "abc" fail with
        // the mismatch message.
        if (!TextUtils.equals(password, repassword)) {
            return "两次密码不一致";
        }

        return null;
    }

    @Override
    public String getRequestUrl() {
        return "user/setPwd";
    }
}
