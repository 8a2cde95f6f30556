/*
 * Pairs a group name with its list of tag strings, storing the list reference as passed.
 */
package com.dalnetra.platform.adapter.common.bean;

import java.util.List;

public class TagBean {

    public String groupName;

    public List<String> tags;

    public TagBean(String groupName, List<String> tags) {
        this.groupName = groupName;
        this.tags = tags;
    }
}
