package com.lormerix.widget.slider_page;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A banner pager that moves to the next page every slider duration once auto scrolling has
 * started; it pauses while it is off the window.
 */
public class SimpleViewPager extends ViewPager {
    private int mSliderDuration = 3000;
    private boolean mAutoScroll;
    private boolean mLoop;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            int count = getAdapter() == null ? 0 : getAdapter().getCount();
            if (count > 1) {
                int next = getCurrentItem() + 1;
                if (next < count) {
                    setCurrentItem(next);
                } else if (mLoop) {
                    setCurrentItem(0);
                }
            }
            schedule();
        }
    };

    public SimpleViewPager(Context context) {
        super(context);
    }

    public SimpleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Milliseconds between two automatic page moves.
     */
    public void setSliderDuration(int duration) {
        mSliderDuration = duration;
    }

    public void setPageTransformer(PageTransformer transformer) {
        setPageTransformer(true, transformer);
    }

    /**
     * @param loop true: after the last page it goes back to the first
     */
    public void startAutoScroll(boolean loop) {
        mLoop = loop;
        mAutoScroll = true;
        schedule();
    }

    private void schedule() {
        removeCallbacks(mNext);
        if (mAutoScroll && isAttachedToWindow()) {
            postDelayed(mNext, mSliderDuration);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
