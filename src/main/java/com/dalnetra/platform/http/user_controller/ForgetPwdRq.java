/*
 * Request for user/forgetPwd. checkArgs tests its four inputs and returns null when all rules
 * pass, or the text of the first failing rule.
 */
package com.dalnetra.platform.http.user_controller;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.lormerix.http.CheckArgsRequest;

/**
 * Describe: 忘记密码
 */

public class ForgetPwdRq extends CheckArgsRequest {

    /**
     * code :
     * mobile :
     * password :
     * repassword :
     */

    private String code;
    private String mobile;
    private String password;
    private String repassword;

    public ForgetPwdRq(String mobile, String code, String password, String repassword) {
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
        // Runs before the length check, so a null or empty password returns here and
        // password.length() below is never called on null.
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(password) || TextUtils.isEmpty(repassword)) {
            return "填写不完整";
        }
        // The bounds are inclusive, so 6 passes while 5 or 16 fail. Only password is measured,
        // because a repassword of another length fails the equality check next.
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
        return "user/forgetPwd";
    }
}
