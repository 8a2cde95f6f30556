/*
 * Holds one tab's settings for BottomNavigationBar, which reads these package-private fields when
 * it builds and repaints tabs; the setters return the item so calls can be chained.
 */
package com.lormerix.library.widget.bottomnavigation;

/**
 * One tab of a {@link BottomNavigationBar}: icon, title, colours and an optional badge.
 */
public class BottomNavigationItem {
    final int iconRes;
    final String title;
    /**
     * 0 means none, and the bar then shows iconRes in both states.
     */
    int inactiveIconRes;
    /**
     * 0 means unset, and the bar then uses its own default colours.
     */
    int activeColorRes;
    int inactiveColorRes;
    /**
     * null means the tab's badge view stays hidden.
     */
    TextBadgeItem badge;

    public BottomNavigationItem(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }

    public BottomNavigationItem setInactiveIconResource(int iconRes) {
        inactiveIconRes = iconRes;
        return this;
    }

    public BottomNavigationItem setInActiveColorResource(int colorRes) {
        inactiveColorRes = colorRes;
        return this;
    }

    public BottomNavigationItem setActiveColorResource(int colorRes) {
        activeColorRes = colorRes;
        return this;
    }

    public BottomNavigationItem setBadgeItem(TextBadgeItem badge) {
        this.badge = badge;
        return this;
    }
}
