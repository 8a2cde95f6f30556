/*
 * Holds a url and a name; ids is never set by the constructor, so it starts null.
 */
package com.dalnetra.platform.adapter.home.bean;

public class ScenicAreaBean {
    public String url;

    public String name;
    public String ids;

    public ScenicAreaBean(String url, String name) {
        this.url = url;
        this.name = name;
    }
}
