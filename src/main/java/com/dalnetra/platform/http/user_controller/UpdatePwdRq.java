/*
 * Request for user/updatePwd that takes the old password and a new one entered twice, with no
 * mobile or code. checkArgs returns null when all checks pass, or the first failing message.
 */
package com.dalnetra.platform.http.user_controller;

import android.text.TextUtils;

import com.lormerix.http.CheckArgsRequest;
import com.lormerix.utils.MyStringUtils;

/**
 * Describe:修改密码
 */

public class UpdatePwdRq extends CheckArgsRequest {

    /**
     * oldpassword : 1
     * password : 2
     * repassword : 3
     */

    private String oldpassword;
    private String password;
    private String repassword;

    public UpdatePwdRq(String oldpassword, String password, String repassword) {
        this.oldpassword = oldpassword;
        this.password = password;
        this.repassword = repassword;
    }

    @Override
    public String checkArgs() {
        if (!MyStringUtils.checkArgs(oldpassword, password, repassword)) {
            return "填写不能为空";
        }
        // Reached only after MyStringUtils.checkArgs accepts all three values. The bounds are
        // inclusive, so 6 and 15 characters pass.
        if (!(password.length() >= 6 && password.length() <= 15)) {
            return "密码长度为6-15个字符";
        }
        if (!TextUtils.equals(password, repassword)) {
            return "两次密码输入不匹配";
        }
        return null;
    }

    @Override
    public String getRequestUrl() {
        return "user/updatePwd";
    }
}
