/*
 * Request to publish a post at interact/addInteract. It holds the post type id, title, content and
 * images as public strings set in the constructor, and images is one string rather than a list.
 */
package com.dalnetra.platform.http.interact_controller;

import com.lormerix.http.BasicsRequest;

/**
 * 发表帖子
 * interact/addInteract
 */

public class AddInteractRq extends BasicsRequest {
    /**
     * 帖子类型ID
     */
    public String typeid;
    /**
     * 标题
     */
    public String title;
    /**
     * 内容
     */
    public String content;
    /**
     * 照片
     */
    public String images;

    public AddInteractRq(String typeid, String title, String content, String images) {
        this.typeid = typeid;
        this.title = title;
        this.content = content;
        this.images = images;
    }

    @Override
    public String getRequestUrl() {
        return "interact/addInteract";
    }
}
