/*
 * Request for user/updateUserInfo with no constructor and only public fields, so callers assign
 * just the fields they want after creating it.
 */
package com.dalnetra.platform.http.user_controller;

import com.lormerix.http.BasicsRequest;

/**
 * Describe:修改账户信息
 */

public class UpdateUserInfo extends BasicsRequest {

    /**
     * 参数（headphoto,nickname,sex,motto可单个设置，也可一起设置数据格式为string
     */
    public String headphoto;

    public String motto;

    public String nickname;

    public String sex;

    @Override
    public String getRequestUrl() {
        return "user/updateUserInfo";
    }
}
