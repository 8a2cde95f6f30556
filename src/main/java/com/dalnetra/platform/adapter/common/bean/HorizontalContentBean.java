/*
 * Holds the data for a horizontal content row: a title, an optional subtitle and a flag for the
 * more icon. Each constructor sets a different subset of these public fields.
 */
package com.dalnetra.platform.adapter.common.bean;

public class HorizontalContentBean {

    public String title;
    public String subTitle;

    /**
     * Defaults to true, so the title and subtitle constructor keeps the icon shown.
     */
    public boolean showMoreIcon = true;

    public HorizontalContentBean(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    public HorizontalContentBean(String title, String subTitle, boolean showMoreIcon) {
        this.title = title;
        this.subTitle = subTitle;
        this.showMoreIcon = showMoreIcon;
    }

    /**
     * subTitle is left null here.
     */
    public HorizontalContentBean(String title, boolean showMoreIcon) {
        this.title = title;
        this.showMoreIcon = showMoreIcon;
    }
}
