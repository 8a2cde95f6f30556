/*
 * A bottom bar with five fixed entries, each carrying its own text badge for an unread count.
 * initialiseLQ clears the bar and the badge map, applies fixed settings and rebuilds the items.
 * refreshUnReadNum then looks up a badge by the same 0–4 key to show or hide it. The SparseArray
 * is the state linking the two, so refreshUnReadNum has to come after initialiseLQ.
 */
package com.dalnetra.platform.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;

import com.lormerix.library.widget.bottomnavigation.BottomNavigationBar;
import com.lormerix.library.widget.bottomnavigation.BottomNavigationItem;
import com.lormerix.library.widget.bottomnavigation.TextBadgeItem;
import com.dalnetra.platform.R;

public class LQMineNavigationBar extends BottomNavigationBar {
    /**
     * These are the positions of the five entries, equal both to the item order in initTabs and to
     * the badge keys.
     */
    public static final int INDEX_1 = 0;
    public static final int INDEX_2 = 1;
    public static final int INDEX_3 = 2;
    public static final int INDEX_4 = 3;
    public static final int INDEX_5 = 4;
    private SparseArray<TextBadgeItem> mBadgeList;

    {
        mBadgeList = new SparseArray<>();
    }

    public LQMineNavigationBar(Context context) {
        this(context, null);
    }

    public LQMineNavigationBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LQMineNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initialiseLQ() {
        // Clearing both first lets initialiseLQ run again without stacking a second set of items
        // or leaving old badges in the map.
        clearAll();
        mBadgeList.clear();
        setMode(MODE_EVENT);
        setAnimationDuration(0);
        setBackgroundStyle(1);
        setAutoHideEnabled(false);
        initTabs();
    }

    private void initTabs() {
        // Badges are built before the items so each item can take its badge by key. Key i goes to
        // the i-th added item.
        mBadgeList.append(0, createBadgeItem());
        mBadgeList.append(1, createBadgeItem());
        mBadgeList.append(2, createBadgeItem());
        mBadgeList.append(3, createBadgeItem());
        mBadgeList.append(4, createBadgeItem());
        // Every item uses the same resource for its active and inactive colors and the same icon
        // in both states, so a selected entry looks like the others.
        addItem(new BottomNavigationItem(R.mipmap.gr_icon_ydz, "预定中")
                .setInactiveIconResource(R.mipmap.gr_icon_ydz)
                .setInActiveColorResource(R.color.basic_inactive_color)
                .setActiveColorResource(R.color.basic_inactive_color)
                .setBadgeItem(mBadgeList.get(0)))
                .addItem(new BottomNavigationItem(R.mipmap.gr_icon_ddd, "待到店")
                        .setInactiveIconResource(R.mipmap.gr_icon_ddd)
                        .setInActiveColorResource(R.color.basic_inactive_color)
                        .setActiveColorResource(R.color.basic_inactive_color)
                        .setBadgeItem(mBadgeList.get(1)))
                .addItem(new BottomNavigationItem(R.mipmap.gr_icon_ypj, "待评价")
                        .setInactiveIconResource(R.mipmap.gr_icon_ypj)
                        .setInActiveColorResource(R.color.basic_inactive_color)
                        .setActiveColorResource(R.color.basic_inactive_color)
                        .setBadgeItem(mBadgeList.get(2)))
                .addItem(new BottomNavigationItem(R.mipmap.gr_icon_ywc, "已完成")
                        .setInactiveIconResource(R.mipmap.gr_icon_ywc)
                        .setInActiveColorResource(R.color.basic_inactive_color)
                        .setActiveColorResource(R.color.basic_inactive_color)
                        .setBadgeItem(mBadgeList.get(3)))
                .addItem(new BottomNavigationItem(R.mipmap.gr_icon_ygb, "已关闭")
                        .setInactiveIconResource(R.mipmap.gr_icon_ygb)
                        .setInActiveColorResource(R.color.basic_inactive_color)
                        .setActiveColorResource(R.color.basic_inactive_color)
                        .setBadgeItem(mBadgeList.get(4))
                )
                .initialiseDelay();
    }

    /**
     * Every badge starts hidden with empty text. It appears only when refreshUnReadNum gets a
     * positive count.
     */
    private TextBadgeItem createBadgeItem() {
        return new TextBadgeItem()
                .setBorderWidth(4)
                .setBackgroundColorResource(R.color.red_hint)
                .setText("")
                .hide();
    }

    /**
     * index must be 0–4, because no other key has a badge. Counts of 1–99 are shown as they
     * are, 150 shows as "99+", and 0 or less hides the badge.
     */
    public void refreshUnReadNum(int index, int unReadCount) {
        TextBadgeItem badgeItem = mBadgeList.get(index);
        // The 99 bound is inclusive: 99 shows 99, and 100 shows 99+.
        if (unReadCount > 0 && unReadCount <= 99) {
            badgeItem.setText(String.valueOf(unReadCount));
            badgeItem.show(true);
        } else if (unReadCount > 99) {
            badgeItem.setText("99+");
            badgeItem.show(true);
        } else {
            badgeItem.hide(false);
        }
    }
}
