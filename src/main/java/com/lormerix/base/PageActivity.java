package com.lormerix.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lormerix.adapter.DelegateAdapterItem;
import com.lormerix.http.BasicsResponse;
import com.lormerix.http.PageRequest;
import com.lormerix.library.common.widget.THDEmptyView;
import com.lormerix.library.common.widget.pulltorefresh.PtrFrameLayout;
import com.lormerix.widget.EmptyRecyclerView;

import java.util.List;

/**
 * A paged list screen: this class drives the paging (GET requests from page 1), the empty and
 * refresh views; subclasses supply the views, the row item, the request and the parsing.
 */
public abstract class PageActivity<T, R extends PageRequest> extends BasicsImplActivity {

    private final Pager<T> mPager = new Pager<>(new Pager.Source<T>() {
        @Override
        public int send(int page, boolean showLoading) {
            R request = createRequest(page);
            mPresenter.get(request, showLoading, Pager.WHAT, page);
            return request.getPagerows();
        }

        @Override
        public List<T> adjustList(BasicsResponse response, int page) {
            return PageActivity.this.adjustList(response, page);
        }

        @Override
        public boolean onPageNotDataCallback() {
            return PageActivity.this.onPageNotDataCallback();
        }

        @Override
        public boolean onPageHasDataCallback() {
            return PageActivity.this.onPageHasDataCallback();
        }

        @Override
        public DelegateAdapterItem createAdapter() {
            return PageActivity.this.createAdapter();
        }
    });
    private DelegateAdapter mDelegateAdapter;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initOthersData(savedInstanceState);
        mDelegateAdapter = mPager.createDelegateAdapter(this, getRecyclerView());
        initBeforeAdapter(mDelegateAdapter);
        mPager.attach(mDelegateAdapter, createAdapterLayoutHelper(), getPtrFrameLayout(), getEmptyView());
        initAfterAdapter();
        mPager.refresh(false);
    }

    protected abstract void initOthersData(Bundle savedInstanceState);

    protected abstract THDEmptyView getEmptyView();

    protected abstract EmptyRecyclerView getRecyclerView();

    protected abstract PtrFrameLayout getPtrFrameLayout();

    /**
     * The row item for each T.
     */
    protected abstract DelegateAdapterItem createAdapter();

    /**
     * The rows of page (1-based) in response, or null when there are none.
     */
    protected abstract List<T> adjustList(BasicsResponse response, int page);

    /**
     * A new request for page (1-based); it must call setPagesize(page).
     */
    protected abstract R createRequest(int page);

    /**
     * Header sections are added here, before the rows.
     */
    protected void initBeforeAdapter(DelegateAdapter adapter) {
    }

    protected void initAfterAdapter() {
    }

    protected LayoutHelper createAdapterLayoutHelper() {
        return new LinearLayoutHelper();
    }

    /**
     * Called when the list has no rows after a page; true leaves the empty view to the base.
     */
    protected boolean onPageNotDataCallback() {
        return true;
    }

    /**
     * Called when the list has rows after a page; true lets the base hide the empty view.
     */
    protected boolean onPageHasDataCallback() {
        return true;
    }

    /**
     * Handles the page replies; subclasses that override it call super first.
     */
    @Override
    public void callback(BasicsResponse response, int what, Object obj) {
        if (what == Pager.WHAT) {
            mPager.onResponse(response, obj);
        }
    }

    /**
     * Reloads from page 1.
     */
    protected void refresh(boolean showLoading) {
        mPager.refresh(showLoading);
    }

    protected DelegateAdapter getDelegateAdapter() {
        return mDelegateAdapter;
    }
}
