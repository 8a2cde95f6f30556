/*
 * Holds one map location as an address text with its latitude and longitude, all public and
 * mutable.
 */
package com.dalnetra.platform.adapter.common.bean;

public class MapBean {

    public String address;
    public double latitude;
    public double longitude;

    public MapBean(String address, double latitude, double longitude) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
