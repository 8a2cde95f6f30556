package com.lormerix.base;

import android.content.Context;
import android.support.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.lormerix.adapter.DelegateAdapterItem;
import com.lormerix.adapter.DelegateRecAdapter;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.THDEmptyView;
import com.lormerix.library.common.widget.pulltorefresh.PtrFrameLayout;
import com.lormerix.utils.MyStringUtils;
import com.lormerix.widget.EmptyRecyclerView;
import com.lormerix.widget.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The paging shared by PageActivity and PageFragment: page 1 on start and on pull-to-refresh,
 * the next page when the list reports its end (while the last page was full), rows
 * appended (or replaced for page 1), and the empty view shown while there are no rows.
 */
final class Pager<T> {

    /**
     * The what of the page requests; the page number travels as obj.
     */
    static final int WHAT = 0x40000001;
    /**
     * Small: the DelegateAdapter (no consistent item types) pairs it with the section index (Cantor), which must fit an int.
     */
    private static final int ITEM_TYPE = 2;

    interface Source<T> {
        /**
         * Sends the request for page with what WHAT and obj page; returns its rows per page.
         */
        int send(int page, boolean showLoading);

        List<T> adjustList(BasicsResponse response, int page);

        boolean onPageNotDataCallback();

        boolean onPageHasDataCallback();

        DelegateAdapterItem createAdapter();
    }

    final List<T> data = new ArrayList<>();
    private final Source<T> mSource;
    private THDEmptyView mEmptyView;
    private PtrFrameLayout mPtr;
    private EmptyRecyclerView mRecyclerView;
    private DelegateRecAdapter mListAdapter;
    private int mLoadedPage;
    private int mRequestedPage;
    private int mRows;
    private boolean mLoading;
    private boolean mHasMore;

    Pager(Source<T> source) {
        mSource = source;
    }

    DelegateAdapter createDelegateAdapter(Context context, EmptyRecyclerView rv) {
        mRecyclerView = rv;
        return RecyclerViewHelper.initVirtualLayoutManager(context, rv, false);
    }

    /**
     * Adds the row section after the header sections and wires pull-to-refresh and load-more.
     */
    void attach(DelegateAdapter adapter, LayoutHelper helper, PtrFrameLayout ptr, THDEmptyView emptyView) {
        mPtr = ptr;
        mEmptyView = emptyView;
        adapter.addAdapter(mListAdapter = new DelegateRecAdapter(data, helper) {
            @Override
            public int getItemType(Object item) {
                return ITEM_TYPE;
            }

            @NonNull
            @Override
            public DelegateAdapterItem createItem(Object type) {
                return mSource.createAdapter();
            }
        });
        mRecyclerView.setAdapter(adapter);
        if (ptr != null) {
            ptr.setPtrHandler(frame -> load(1, false));
        }
        mRecyclerView.setOnLoadMoreListener(() -> {
            if (!mLoading && mHasMore) {
                load(mLoadedPage + 1, false);
            }
        });
    }

    /**
     * Starts loading page 1 again, unless page 1 is already loading.
     */
    void refresh(boolean showLoading) {
        if (mRecyclerView == null || mLoading && mRequestedPage == 1) {
            return;
        }
        mRecyclerView.scrollToPosition(0);
        if (data.isEmpty() && mEmptyView != null) {
            mEmptyView.show(true);
        }
        load(1, showLoading);
    }

    private void load(int page, boolean showLoading) {
        mLoading = true;
        mRequestedPage = page;
        mRows = mSource.send(page, showLoading);
    }

    /**
     * Takes the reply of a page request (response null when it failed).
     */
    void onResponse(BasicsResponse response, Object obj) {
        if (!(obj instanceof Integer) || (Integer) obj != mRequestedPage || !mLoading) {
            return;
        }
        int page = mRequestedPage;
        mLoading = false;
        if (mPtr != null) {
            mPtr.refreshComplete();
        }
        boolean failed = response == null || !response.isSucceed();
        List<T> rows = failed ? null : mSource.adjustList(response, page);
        if (!failed) {
            mLoadedPage = page;
            if (page == 1) {
                data.clear();
            }
            if (rows != null) {
                data.addAll(rows);
            }
            mHasMore = rows != null && rows.size() >= mRows;
            mListAdapter.notifyDataSetChanged();
        }
        if (!data.isEmpty()) {
            if (mSource.onPageHasDataCallback() && mEmptyView != null) {
                mEmptyView.hide();
            }
        } else if (mSource.onPageNotDataCallback() && mEmptyView != null) {
            if (failed) {
                mEmptyView.show(false, response == null ? "好像网络有些问题" : MyStringUtils.checkNull(response.getMsg(), "加载失败"),
                        "重新试一试吧", "重试", v -> refresh(true));
            } else {
                mEmptyView.show(false, "暂无数据", null, null, null);
            }
        }
    }
}
