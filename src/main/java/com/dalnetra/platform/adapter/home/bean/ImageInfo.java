/*
 * Holds one image entry's display fields as public strings, filled only through the nested
 * Builder: create() returns an empty Builder, its setters chain by returning the builder, and
 * build() copies every builder field into a new ImageInfo.
 */
package com.dalnetra.platform.adapter.home.bean;

public class ImageInfo {
    public String state;

    public String picUrl;

    public String title;

    public String description;

    public String url;
    public String sharelink; // 分享连接


    /**
     * Private, so instances come only from Builder.build(), and any field whose setter was never
     * called stays null.
     */
    private ImageInfo(Builder builder) {
        state = builder.state;
        picUrl = builder.picUrl;
        title = builder.title;
        description = builder.description;
        url = builder.url;
        sharelink = builder.sharelink;
    }


    public static Builder create() {
        return new Builder();
    }



    public static final class Builder {

        private String state;
        private String picUrl;
        private String title;

        private String description;
        private String url;
        private String sharelink;

        public Builder state(String val) {
            state = val;
            return this;
        }
        public Builder picUrl(String val) {
            picUrl = val;
            return this;
        }
        public Builder title(String val) {
            title = val;
            return this;
        }
        public Builder description(String val) {
            description = val;
            return this;
        }
        public Builder url(String val) {
            url = val;
            return this;
        }
        public Builder sharelink(String val) {
            sharelink = val;
            return this;
        }



        /**
         * Each call creates a separate instance, so one builder can produce several objects with
         * the same values.
         */
        public ImageInfo build() {
            return new ImageInfo(this);
        }
    }
}
