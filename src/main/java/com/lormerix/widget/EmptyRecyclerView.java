package com.lormerix.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView that reports when a scroll stops at its end, so a paged list can load the next
 * page. The offset tells it how many rows make a page and how many rows before the data are
 * headers: the end is reported only once at least a page of data rows is shown.
 */
public class EmptyRecyclerView extends RecyclerView {
    private int mPageRows;
    private int mHeaderRows;
    private OnLoadMoreListener mLoadMoreListener;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public EmptyRecyclerView(Context context) {
        this(context, null);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /**
     * @param pageRows   rows per page
     * @param headerRows rows shown before the data rows
     */
    public void setOffset(int pageRows, int headerRows) {
        mPageRows = pageRows;
        mHeaderRows = headerRows;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadMoreListener == null || getAdapter() == null
                || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int count = getAdapter().getItemCount();
        if (count - mHeaderRows >= Math.max(1, mPageRows) && ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition() >= count - 1) {
            mLoadMoreListener.onLoadMore();
        }
    }
}
