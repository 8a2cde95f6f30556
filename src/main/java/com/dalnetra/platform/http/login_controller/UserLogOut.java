/*
 * Request for the logout endpoint path. It carries no fields and needs no arguments.
 */
package com.dalnetra.platform.http.login_controller;

import com.lormerix.http.BasicsRequest;

public class UserLogOut extends BasicsRequest {
    public UserLogOut() {
    }

    @Override
    public String getRequestUrl() {
        return "login/logOut";
    }
}
