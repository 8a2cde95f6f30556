/*
 * A bottom navigation bar whose tabs and badges are built in initialiseTHD and then updated
 * through the two refresh methods. The badge references live in fields set during initialiseTHD.
 * Refresh calls made before it therefore return without effect, and calls after a second
 * initialiseTHD reach the new badges.
 */
package com.dalnetra.platform.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.lormerix.library.widget.bottomnavigation.BottomNavigationBar;
import com.lormerix.library.widget.bottomnavigation.BottomNavigationItem;
import com.lormerix.library.widget.bottomnavigation.TextBadgeItem;
import com.dalnetra.platform.R;

/**
 * The home screen's five-tab bar: 首页, 贴吧, 订单, 消息, 我的. The message and mine tabs carry
 * unread badges.
 */
public class TBottomNavigationBar extends BottomNavigationBar {
    private TextBadgeItem mChatBadge;
    private TextBadgeItem mMineBadge;

    public TBottomNavigationBar(Context context) {
        // Both shorter constructors chain to the three-argument one, with null attributes and
        // style 0 as needed.
        this(context, null);
    }

    public TBottomNavigationBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TBottomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Rebuilds the tabs, then selects defaultIndex.
     */
    public void initialiseTHD(int defaultIndex) {
        // Clearing first keeps repeated calls from adding the five tabs twice.
        clearAll();
        setMode(1);
        // A zero duration switches tabs without animation.
        setAnimationDuration(0);
        setBackgroundStyle(1);
        // The bar stays shown instead of auto-hiding.
        setAutoHideEnabled(false);
        mChatBadge = createBadgeItem();
        mMineBadge = createBadgeItem();
        addItem(createItem(R.mipmap.sy_tab_home, "首页"))
                .addItem(createItem(R.mipmap.sy_tab_tieba, "贴吧"))
                .addItem(createItem(R.mipmap.sy_tab_order, "订单"))
                .addItem(createItem(R.mipmap.sy_tab_message, "消息").setBadgeItem(mChatBadge))
                .addItem(createItem(R.mipmap.sy_tab_mine, "我的").setBadgeItem(mMineBadge))
                .initialiseDelay();
        // Runs after the items are added. defaultIndex counts from 0, so 3 selects the message
        // tab.
        selectTab(defaultIndex);
    }

    private BottomNavigationItem createItem(int icon, String title) {
        return new BottomNavigationItem(icon, title)
                .setInactiveIconResource(icon)
                .setInActiveColorResource(R.color.basic_inactive_color)
                .setActiveColorResource(R.color.colorAccent);
    }

    private TextBadgeItem createBadgeItem() {
        // Starts hidden with no text, so a badge appears only once refresh receives a positive
        // count.
        return new TextBadgeItem()
                .setBorderWidth(4)
                .setBackgroundColorResource(R.color.red_hint)
                .setText("")
                .hide();
    }

    public void refreshChatUnReadNum(int count) {
        refresh(mChatBadge, count);
    }

    public void refreshMineUnReadNum(int count) {
        refresh(mMineBadge, count);
    }

    /**
     * 1–99 show as they are, more shows "99+", 0 or less hides the badge.
     */
    private void refresh(TextBadgeItem badgeItem, int count) {
        if (badgeItem == null) {
            return;
        }
        if (count > 0) {
            badgeItem.setText(count > 99 ? "99+" : String.valueOf(count));
            badgeItem.show(true);
        } else {
            badgeItem.hide(false);
        }
    }
}
