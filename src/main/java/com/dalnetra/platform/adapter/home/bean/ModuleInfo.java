/*
 * Plain holder of an int and three strings; the three constructors fill progressively more fields,
 * and any string not passed stays null.
 */
package com.dalnetra.platform.adapter.home.bean;

public class ModuleInfo {
    public int imgIds;
    public String name;
    public String ids;
    public String storeIds;

    /**
     * ids and storeIds remain null here.
     */
    public ModuleInfo(int imgIds, String name) {
        this.imgIds = imgIds;
        this.name = name;
    }

    public ModuleInfo(int imgIds, String name, String ids) {
        this.imgIds = imgIds;
        this.name = name;
        this.ids = ids;
    }

    public ModuleInfo(int imgIds, String name, String ids, String storeIds) {
        this.imgIds = imgIds;
        this.name = name;
        this.ids = ids;
        this.storeIds = storeIds;
    }
}
