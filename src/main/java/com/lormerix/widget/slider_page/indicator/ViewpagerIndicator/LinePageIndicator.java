/*
 * Draws one short horizontal line per pager page, centred as a group, with the current page's line
 * brighter. setViewPager stores the pager that onDraw reads and hooks a redraw to both page
 * selection and adapter data changes. Until it is called, or while there are fewer than two pages,
 * nothing is drawn.
 */
package com.lormerix.widget.slider_page.indicator.ViewpagerIndicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

/**
 * A row of short lines, one per page of a ViewPager, the current page's line bright.
 */
public class LinePageIndicator extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null until setViewPager is called; onDraw checks for this.
     */
    private ViewPager mPager;

    public LinePageIndicator(Context context) {
        this(context, null);
    }

    public LinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeWidth(SizeUtils.dp2px(2));
    }

    /**
     * Follows the pager's pages; its adapter must be set first.
     */
    public void setViewPager(ViewPager pager) {
        mPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        // Observing the adapter means a change in the page count redraws with the new number of
        // lines.
        pager.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width takes whatever the parent offers; height is 12dp unless the parent's spec fixes or
        // caps it.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(SizeUtils.dp2px(12), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mPager == null || mPager.getAdapter() == null ? 0 : mPager.getAdapter().getCount();
        if (count < 2) {
            return;
        }
        float line = SizeUtils.dp2px(12);
        float gap = SizeUtils.dp2px(4);
        // Left edge that centres the group: with 3 pages, 12dp lines and 4dp gaps the group is
        // 3*12+2*4 = 44dp wide, so on a 100dp-wide view the first line starts at 28dp.
        float x = (getWidth() - count * line - (count - 1) * gap) / 2;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // The current page is drawn in opaque white and the others in the same white at
            // partial alpha.
            mPaint.setColor(i == mPager.getCurrentItem() ? 0xFFFFFFFF : 0x88FFFFFF);
            canvas.drawLine(x, y, x + line, y, mPaint);
            x += line + gap;
        }
    }
}
