/*
 * Builds one TextView per Tab inside a horizontal LinearLayout, wrapped in a scroll view, and
 * draws the indicator from that layout's dispatchDraw. mSelected is the shared state: selectTab
 * changes it, recolours the tabs, moves the bound pager and tells each listener. The pager's own
 * page changes come back through a page listener that calls selectTab. Changing the tabs or the
 * mode rebuilds every tab view, while the indicator settings only trigger a redraw.
 */
package com.lormerix.library.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A strip of text tabs with an indicator line under the selected one. Mode 0 scrolls (tabs as
 * wide as their text), mode 1 is fixed (tabs share the width). Selecting a tab, by a tap, by
 * {@link #selectTab(int)} or by paging the bound ViewPager, reports to the listeners; until
 * then tab 0 counts as selected.
 */
public class THDTabSegment extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private final Paint mPaint = new Paint();
    private final LinearLayout mStrip;
    private int mMode = MODE_FIXED;
    private boolean mHasIndicator = true;
    private boolean mIndicatorTop;
    private boolean mIndicatorWrapContent;
    /**
     * -1 means no tab has been chosen yet; getSelectedIndex reads that as 0 for colouring and for
     * the indicator.
     */
    private int mSelected = -1;
    private ViewPager mPager;
    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // selectTab sets mSelected before it moves the pager, so the page event it causes
            // arrives with position == mSelected and is dropped here, with no second round of
            // callbacks.
            if (position != mSelected) {
                selectTab(position);
            }
        }
    };

    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        void onDoubleTap(int index);
    }

    public static class Tab {
        private final String text;
        private int normalColor = 0xFF666666;
        private int selectedColor = 0xFF2B7CF6;

        public Tab(String text) {
            this.text = text;
        }

        public void setTextColor(int normalColor, int selectedColor) {
            this.normalColor = normalColor;
            this.selectedColor = selectedColor;
        }
    }

    public THDTabSegment(Context context) {
        this(context, null);
    }

    public THDTabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Filling the viewport lets the strip span the full width, which fixed mode needs so its
        // weighted tabs can share that width.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setMinimumHeight(SizeUtils.dp2px(44));
        mStrip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                // Drawn after the children, so the indicator sits on top of the tab text.
                drawIndicator(this, canvas);
            }
        };
        addView(mStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void addTab(Tab tab) {
        mTabs.add(tab);
        notifyDataChanged();
    }

    public void setMode(int mode) {
        mMode = mode;
        notifyDataChanged();
    }

    public void setHasIndicator(boolean hasIndicator) {
        mHasIndicator = hasIndicator;
        mStrip.invalidate();
    }

    /**
     * true puts the indicator above the text, false below it.
     */
    public void setIndicatorPosition(boolean top) {
        mIndicatorTop = top;
        mStrip.invalidate();
    }

    /**
     * true: the indicator is as wide as the text; false: as wide as the tab.
     */
    public void setIndicatorWidthAdjustContent(boolean adjustContent) {
        mIndicatorWrapContent = adjustContent;
        mStrip.invalidate();
    }

    /**
     * Binds tab i to page i (pager may be null). The titles always come from the added tabs.
     */
    public void setupWithViewPager(@Nullable ViewPager pager, boolean useAdapterTitle) {
        if (mPager != null) {
            mPager.removeOnPageChangeListener(mPageListener);
        }
        mPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(mPageListener);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.add(listener);
    }

    public int getSelectedIndex() {
        // Before any selection this returns 0, yet the first selectTab(0) still counts as a new
        // selection: onTabSelected(0) fires, with no onTabUnselected.
        return Math.max(mSelected, 0);
    }

    /**
     * No tab shows a count badge, so there is nothing to hide.
     */
    public void hideSignCountView(int index) {
    }

    /**
     * Rebuilds the tab views from the tabs and settings.
     */
    public void notifyDataChanged() {
        // Every tab view is recreated, so the i-th child always matches mTabs.get(i), and
        // updateTabs and drawIndicator rely on that.
        mStrip.removeAllViews();
        for (int i = 0; i < mTabs.size(); i++) {
            final int index = i;
            TextView view = new TextView(getContext());
            view.setText(mTabs.get(i).text);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            view.setGravity(Gravity.CENTER);
            view.setPadding(SizeUtils.dp2px(14), 0, SizeUtils.dp2px(14), 0);
            view.setOnClickListener(v -> selectTab(index));
            // Fixed mode gives each tab width 0 and weight 1, so they split the width equally;
            // scrollable mode sizes each tab to its text and padding.
            mStrip.addView(view, mMode == MODE_FIXED
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        updateTabs();
    }

    public void selectTab(int index) {
        // Indexes outside the tab list are ignored without any callback.
        if (index < 0 || index >= mTabs.size()) {
            return;
        }
        if (index == mSelected) {
            // Listeners are walked over a copy, so one that adds a listener during its callback
            // does not break the loop.
            for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
                l.onTabReselected(index);
            }
            return;
        }
        int old = mSelected;
        mSelected = index;
        updateTabs();
        // The pager only moves when it has an adapter with a page at this index; the tab is
        // selected either way.
        if (mPager != null && mPager.getAdapter() != null && index < mPager.getAdapter().getCount()) {
            mPager.setCurrentItem(index);
        }
        for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
            // Each listener hears onTabUnselected for the old tab and then onTabSelected for the
            // new one; the unselect is skipped while old is still -1.
            if (old >= 0) {
                l.onTabUnselected(old);
            }
            l.onTabSelected(index);
        }
    }

    private void updateTabs() {
        int selected = getSelectedIndex();
        for (int i = 0; i < mStrip.getChildCount(); i++) {
            Tab tab = mTabs.get(i);
            ((TextView) mStrip.getChildAt(i)).setTextColor(i == selected ? tab.selectedColor : tab.normalColor);
        }
        mStrip.invalidate();
        // Scrollable mode centres the selected tab: with left 300, tab width 100 and segment width
        // 400 it scrolls to 150, putting the tab at 150 to 250. The scroll is posted so it runs
        // after layout has set getLeft and the widths.
        if (mMode == MODE_SCROLLABLE && selected < mStrip.getChildCount()) {
            final TextView view = (TextView) mStrip.getChildAt(selected);
            post(() -> smoothScrollTo(view.getLeft() - (getWidth() - view.getWidth()) / 2, 0));
        }
    }

    private void drawIndicator(LinearLayout strip, Canvas canvas) {
        int selected = getSelectedIndex();
        if (!mHasIndicator || selected >= strip.getChildCount()) {
            return;
        }
        TextView view = (TextView) strip.getChildAt(selected);
        // Wrap mode measures the text with the tab's own paint, so the line is as wide as the
        // words and not the padded tab.
        float width = mIndicatorWrapContent ? view.getPaint().measureText(view.getText().toString()) : view.getWidth();
        // The line is centred on the tab: a tab at left 100 and 120 wide has its centre at 160, so
        // text 60 wide gives a line from 130 to 190.
        float center = view.getLeft() + view.getWidth() / 2f;
        int height = SizeUtils.dp2px(2);
        // The line is 2dp thick and sits against the top edge or the bottom edge of the strip, in
        // the selected tab's selected colour.
        int top = mIndicatorTop ? 0 : strip.getHeight() - height;
        mPaint.setColor(mTabs.get(selected).selectedColor);
        canvas.drawRect(center - width / 2, top, center + width / 2, top + height, mPaint);
    }
}
