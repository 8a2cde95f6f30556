// Stand-in for KeepLive (not served on Maven Central): the keep-alive service's notification settings (kept only).
package com.xuexiang.keeplive.config;

public class ForegroundNotification {
    private final String title;
    private final String description;
    private final int iconRes;
    private final ForegroundNotificationClickListener listener;
    private boolean isShow = true;

    public ForegroundNotification(String title, String description, int iconRes, ForegroundNotificationClickListener listener) {
        this.title = title;
        this.description = description;
        this.iconRes = iconRes;
        this.listener = listener;
    }

    public ForegroundNotification setIsShow(boolean isShow) {
        this.isShow = isShow;
        return this;
    }
}
