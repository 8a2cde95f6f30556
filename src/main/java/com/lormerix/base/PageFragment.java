package com.lormerix.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lormerix.adapter.DelegateAdapterItem;
import com.lormerix.http.BasicsResponse;
import com.lormerix.http.PageRequest;
import com.lormerix.http.mvp.persenter.BasicsPresenterImpl;
import com.lormerix.library.common.widget.THDEmptyView;
import com.lormerix.library.common.widget.pulltorefresh.PtrFrameLayout;
import com.lormerix.widget.EmptyRecyclerView;

import java.util.List;

/**
 * A paged list fragment: this class drives the paging (from page 1; GET, or POST when getMethod()
 * is 2), the empty and refresh views; subclasses supply the views, the row item, the request and
 * the parsing.
 */
public abstract class PageFragment<T, R extends PageRequest> extends BasicsImplFragment<BasicsPresenterImpl> {

    /**
     * getMethod() value for a form POST; anything else sends a GET.
     */
    protected static final int METHOD_POST = 2;

    private final Pager<T> mPager = new Pager<>(new Pager.Source<T>() {
        @Override
        public int send(int page, boolean showLoading) {
            R request = createRequest(page);
            if (getMethod() == METHOD_POST) {
                mPresenter.request(request, showLoading, Pager.WHAT, page);
            } else {
                mPresenter.get(request, showLoading, Pager.WHAT, page);
            }
            return request.getPagerows();
        }

        @Override
        public List<T> adjustList(BasicsResponse response, int page) {
            return PageFragment.this.adjustList(response, page);
        }

        @Override
        public boolean onPageNotDataCallback() {
            return true;
        }

        @Override
        public boolean onPageHasDataCallback() {
            return true;
        }

        @Override
        public DelegateAdapterItem createAdapter() {
            return PageFragment.this.createAdapter();
        }
    });

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initOthersData(savedInstanceState);
        mPager.attach(mPager.createDelegateAdapter(getActivity(), getRecyclerView()), createAdapterLayoutHelper(),
                getPtrFrameLayout(), getEmptyView());
        if (!lazyRefresh()) {
            mPager.refresh(false);
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        if (lazyRefresh()) {
            mPager.refresh(false);
        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    protected abstract void initOthersData(Bundle savedInstanceState);

    protected abstract THDEmptyView getEmptyView();

    protected abstract EmptyRecyclerView getRecyclerView();

    protected abstract PtrFrameLayout getPtrFrameLayout();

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
     * true: page 1 is loaded when the fragment is first shown, not when it is created.
     */
    protected abstract boolean lazyRefresh();

    protected int getMethod() {
        return 1;
    }

    protected LayoutHelper createAdapterLayoutHelper() {
        return new LinearLayoutHelper();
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
    protected void refresh() {
        mPager.refresh(false);
    }

    /**
     * The rows loaded so far (never null).
     */
    protected List<T> getDataList() {
        return mPager.data;
    }
}
