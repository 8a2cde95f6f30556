/*
 * Paged request for one user's posts at interact/userInteractList. It is filtered by a user id and
 * a keyword, both private and fixed at construction.
 */
package com.dalnetra.platform.http.interact_controller;

import com.lormerix.http.PageRequest;

/**
 * 根据条件查阅指定用户发布帖子
 * interact/userInteractList
 */

public class UserInteractListRq extends PageRequest {
    private String userid;
    private String keyword;

    public UserInteractListRq(String userid, String keyword) {
        this.userid = userid;
        this.keyword = keyword;
    }

    @Override
    public String getRequestUrl() {
        return "interact/userInteractList";
    }
}
