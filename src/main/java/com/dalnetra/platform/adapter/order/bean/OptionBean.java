/*
 * Holds a display option as a name and value pair, plus a name color that stays 0 when the
 * two-argument constructor is used.
 */
package com.dalnetra.platform.adapter.order.bean;

public class OptionBean {
    public String opName;
    public String opValue;
    public int nameColor;

    public OptionBean(String opName, String opValue) {
        this.opName = opName;
        this.opValue = opValue;
    }

    public OptionBean(String opName, String opValue, int nameColor) {
        this.opName = opName;
        this.opValue = opValue;
        this.nameColor = nameColor;
    }

}
