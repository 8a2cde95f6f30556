/*
 * Turns a list of BottomNavigationItem into a row of equal-width tabs and keeps one selected index
 * in step with them. initialise builds, for each item, an icon box with a hidden badge over it and
 * a title, and a tap goes through onTap, which selects the tab unless the mode is MODE_EVENT and
 * then tells the change listener. selectTab repaints every tab through updateTabs before it
 * reports a reselect, or the old tab's unselect followed by the new tab's select. Items added
 * after initialise appear only after the next initialise.
 */
package com.lormerix.library.widget.bottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A bar of icon tabs at the bottom of a screen. Add the items, then {@link #initialise()} (or
 * {@link #initialiseDelay()}) builds them. Every tap is reported to the OnTabChangeListener; in
 * the usual modes a tap also selects the tab (reported to the OnTabSelectedListener), while in
 * {@link #MODE_EVENT} the tabs are plain buttons and none stays selected.
 */
public class BottomNavigationBar extends FrameLayout {
    /**
     * Other mode values are stored but only this one changes behaviour here.
     */
    public static final int MODE_EVENT = 5;

    /**
     * Items in tab order; a tab's index in the row is its index here.
     */
    private final List<BottomNavigationItem> mItems = new ArrayList<>();
    private final LinearLayout mTabs;
    private int mMode;
    /**
     * -1 means no tab is selected, as after construction, after clearAll and in MODE_EVENT.
     */
    private int mSelected = -1;
    private OnTabSelectedListener mSelectedListener;
    private OnTabChangeListener mChangeListener;

    public interface OnTabSelectedListener {
        void onTabSelected(int position);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }

    public interface OnTabChangeListener {
        void onTabSelected(int position);
    }

    public BottomNavigationBar(Context context) {
        this(context, null);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTabs = new LinearLayout(context);
        // A fixed 56dp row of tabs; the bar's own height does not stretch it.
        addView(mTabs, new LayoutParams(LayoutParams.MATCH_PARENT, SizeUtils.dp2px(56)));
    }

    public void clearAll() {
        mItems.clear();
        mTabs.removeAllViews();
        // Resetting the selection lets the next initialise select the first tab again.
        mSelected = -1;
    }

    public void setMode(int mode) {
        // Read on each tap and on initialise, so set it before initialise for the first-tab choice
        // to follow it.
        mMode = mode;
    }

    /**
     * Tabs switch at once here, whatever the duration.
     */
    public void setAnimationDuration(int duration) {
    }

    /**
     * The bar keeps one background whichever tab is selected, white unless the layout gives one.
     */
    public void setBackgroundStyle(int style) {
        // Only fills in a background when none is set; style itself is not read.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * The bar never hides on scrolling.
     */
    public void setAutoHideEnabled(boolean enabled) {
    }

    public BottomNavigationBar addItem(BottomNavigationItem item) {
        // Only queued here; no view exists for it until initialise runs.
        mItems.add(item);
        return this;
    }

    public void setTabSelectedListener(OnTabSelectedListener listener) {
        mSelectedListener = listener;
    }

    public void setTabChangeListener(OnTabChangeListener listener) {
        mChangeListener = listener;
    }

    /**
     * Builds the tabs once this view is laid out.
     */
    public void initialiseDelay() {
        // Posting defers the build to the UI thread's queue.
        post(this::initialise);
    }

    /**
     * Builds the tabs; outside {@link #MODE_EVENT} the first one starts selected.
     */
    public void initialise() {
        // Clearing first lets initialise be called again without doubling the tabs.
        mTabs.removeAllViews();
        for (int i = 0; i < mItems.size(); i++) {
            // Each click listener needs its own final copy of the index.
            final int position = i;
            BottomNavigationItem item = mItems.get(i);
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            FrameLayout iconBox = new FrameLayout(getContext());
            ImageView icon = new ImageView(getContext());
            int size = SizeUtils.dp2px(24);
            iconBox.addView(icon, new LayoutParams(size, size, Gravity.CENTER));
            TextView badge = new TextView(getContext());
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badge.setGravity(Gravity.CENTER);
            badge.setMinWidth(SizeUtils.dp2px(16));
            badge.setMinHeight(SizeUtils.dp2px(16));
            badge.setPadding(SizeUtils.dp2px(3), 0, SizeUtils.dp2px(3), 0);
            badge.setVisibility(GONE);
            // The badge sits at the top end of the icon box, over the icon's corner.
            iconBox.addView(badge, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
            iconBox.setPadding(SizeUtils.dp2px(12), 0, SizeUtils.dp2px(12), 0);
            tab.addView(iconBox);
            TextView title = new TextView(getContext());
            title.setText(item.title);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tab.addView(title);
            tab.setOnClickListener(v -> onTap(position));
            // Zero width with weight 1 gives every tab an equal share, e.g. a quarter each with
            // four items.
            mTabs.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            if (item.badge != null) {
                // Binding lets the badge show state set on it before the tab existed.
                item.badge.bind(badge);
            }
        }
        // Sets the index directly instead of calling selectTab, so no listener hears this first
        // selection, and a selection kept from before a rebuild is left as it is.
        if (mSelected < 0 && mMode != MODE_EVENT && !mItems.isEmpty()) {
            mSelected = 0;
        }
        updateTabs();
    }

    private void onTap(int position) {
        // In MODE_EVENT the selection never changes and only the change listener hears the tap.
        if (mMode != MODE_EVENT) {
            selectTab(position);
        }
        if (mChangeListener != null) {
            mChangeListener.onTabSelected(position);
        }
    }

    public void selectTab(int position) {
        // Indexes outside the items are ignored; with items queued but not yet built, the index is
        // stored and shown later.
        if (position < 0 || position >= mItems.size()) {
            return;
        }
        int old = mSelected;
        mSelected = position;
        updateTabs();
        if (mSelectedListener == null) {
            return;
        }
        // Tapping the selected tab again reports a reselect, with no unselect.
        if (old == position) {
            mSelectedListener.onTabReselected(position);
        } else {
            // old is -1 when nothing was selected, and then no unselect is reported.
            if (old >= 0) {
                mSelectedListener.onTabUnselected(old);
            }
            mSelectedListener.onTabSelected(position);
        }
    }

    private void updateTabs() {
        // Loops over built tabs, not items, so items queued after initialise are skipped until
        // they have views.
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            BottomNavigationItem item = mItems.get(i);
            boolean active = i == mSelected;
            LinearLayout tab = (LinearLayout) mTabs.getChildAt(i);
            ImageView icon = (ImageView) ((FrameLayout) tab.getChildAt(0)).getChildAt(0);
            // Uses the inactive icon only for unselected tabs that have one; 0 falls back to
            // iconRes.
            icon.setImageResource(active || item.inactiveIconRes == 0 ? item.iconRes : item.inactiveIconRes);
            // A colour resource of 0 means unset and picks a built-in blue for the active tab and
            // grey otherwise.
            int colorRes = active ? item.activeColorRes : item.inactiveColorRes;
            ((TextView) tab.getChildAt(1)).setTextColor(colorRes == 0 ? (active ? 0xFF2B7CF6 : 0xFF999999)
                    : ContextCompat.getColor(getContext(), colorRes));
        }
    }
}
