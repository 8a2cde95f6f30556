// Plain stand-in for the Hyphenate chat SDK (sign-in and chat need Easemob's server, key and native libraries, which
// this host can't have): error codes.
package com.hyphenate;

public class EMError {
    public static final int EM_NO_ERROR = 0, INVALID_USER_NAME = 101, INVALID_PASSWORD = 102,
            USER_ALREADY_LOGIN = 200, USER_NOT_LOGIN = 201;
}
