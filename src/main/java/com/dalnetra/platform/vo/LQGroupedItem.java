/*
 * A header row uses the two-argument constructor and leaves info null. A product row uses the
 * ItemInfo constructor, leaving isHeader false and header null, so readers check isHeader before
 * using either.
 */
package com.dalnetra.platform.vo;

/**
 * One row of a grouped goods list: either a group header or one product of that group.
 */
public class LQGroupedItem {

    public boolean isHeader;
    public String header;
    public ItemInfo info;

    public LQGroupedItem(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public LQGroupedItem(ItemInfo info) {
        this.info = info;
    }

    /**
     * All product fields, price included, are kept as strings.
     */
    public static class ItemInfo {
        public String productid;
        public String productname;
        public String typename;
        public String productimg;
        public String price;

        public ItemInfo(String productid, String productname, String typename, String productimg, String price) {
            this.productid = productid;
            this.productname = productname;
            this.typename = typename;
            this.productimg = productimg;
            this.price = price;
        }
    }
}
