// Stand-in for NineGridImageView (not served on Maven Central): lays up to nine images out in a grid of three
// columns (two for four images, one larger cell for a single image) and hands cells and clicks to its adapter.
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class NineGridImageView<T> extends ViewGroup {
    private static final int MAX = 9;
    private final int mGap;
    private NineGridImageViewAdapter<T> mAdapter;
    private List<T> mData = new ArrayList<>();
    private int mColumns = 3, mCellSize;

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGap = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        mAdapter = adapter;
    }

    public void setImagesData(List<T> list) {
        removeAllViews();
        mData = list == null ? new ArrayList<T>() : list;
        setVisibility(mData.isEmpty() ? GONE : VISIBLE);
        int n = Math.min(mData.size(), MAX);
        mColumns = n == 1 ? 1 : n == 4 ? 2 : 3;
        for (int i = 0; i < n && mAdapter != null; i++) {
            final int index = i;
            final ImageView iv = mAdapter.generateImageView(getContext());
            iv.setOnClickListener(v -> mAdapter.onItemImageClick(getContext(), iv, index, mData));
            addView(iv);
            mAdapter.onDisplayImage(getContext(), iv, mData.get(i));
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int content = width - getPaddingLeft() - getPaddingRight();
        int n = getChildCount();
        int height = 0;
        if (n > 0) {
            int third = (content - 2 * mGap) / 3;
            mCellSize = n == 1 ? 2 * third + mGap : third;
            int rows = (n + mColumns - 1) / mColumns;
            height = rows * mCellSize + (rows - 1) * mGap;
            int spec = MeasureSpec.makeMeasureSpec(mCellSize, MeasureSpec.EXACTLY);
            for (int i = 0; i < n; i++) getChildAt(i).measure(spec, spec);
        }
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % mColumns) * (mCellSize + mGap);
            int top = getPaddingTop() + (i / mColumns) * (mCellSize + mGap);
            child.layout(left, top, left + mCellSize, top + mCellSize);
        }
    }
}
