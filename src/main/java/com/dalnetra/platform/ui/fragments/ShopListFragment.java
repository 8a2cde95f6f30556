/*
 * Shows a paged, pull-to-refresh list of stores that match a searched name. PageFragment asks
 * createRequest for each page's request. Each request carries the name plus the coordinates held
 * in HomeFragment.mAMapLocation. adjustList unwraps the SearchBean reply into rows that
 * SearchShopItem draws. setCurrentShopName stores the name and restarts the list.
 */
package com.dalnetra.platform.ui.fragments;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormerix.adapter.DelegateAdapterItem;
import com.lormerix.base.PageFragment;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.THDEmptyView;
import com.lormerix.library.common.widget.pulltorefresh.PtrFrameLayout;
import com.lormerix.library.common.widget.pulltorefresh.THDPtrFrameLayout;
import com.lormerix.widget.EmptyRecyclerView;
import com.dalnetra.platform.R;
import com.dalnetra.platform.adapter.home.SearchShopItem;
import com.dalnetra.platform.http.home_controller.SearchShopRq;
import com.dalnetra.platform.http.home_controller.vo.SearchBean;

import java.util.List;

@Route(path = "/Fragment/SearchShop")
public class ShopListFragment extends PageFragment<SearchBean.DataBean, SearchShopRq> {

    @BindView(R.id.recyclerView)
    EmptyRecyclerView _recyclerView;
    @BindView(R.id.thd_head_frame)
    THDPtrFrameLayout _thdHeadFrame;
    @BindView(R.id.emptyView)
    THDEmptyView _emptyView;
    private String currentShopName;

    @Override
    protected void initOthersData(Bundle savedInstanceState) {

    }

    @Override
    protected boolean lazyRefresh() {
        return true;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_common_refresh_view;
    }

    @Override
    protected THDEmptyView getEmptyView() {
        return _emptyView;
    }

    @Override
    protected EmptyRecyclerView getRecyclerView() {
        return _recyclerView;
    }

    @Override
    protected PtrFrameLayout getPtrFrameLayout() {
        return _thdHeadFrame;
    }

    @Override
    protected DelegateAdapterItem createAdapter() {
        return new SearchShopItem();
    }

    @Override
    protected List<SearchBean.DataBean> adjustList(BasicsResponse response, int page) {
        SearchBean bean = null;
        try {
            // A parse failure is printed and swallowed, so the base class gets null. A parsed
            // bean's data list is returned as it is.
            bean = response.getBean(SearchBean.class, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean != null ? bean.data : null;
    }

    @Override
    protected SearchShopRq createRequest(int page) {
        // The location is read from a static field each time a request is built, so
        // HomeFragment.mAMapLocation must be non-null before any page is requested; otherwise this
        // line throws NullPointerException.
        SearchShopRq rq = new SearchShopRq(currentShopName, HomeFragment.mAMapLocation.getLatitude(), HomeFragment.mAMapLocation.getLongitude());
        rq.setPagesize(page);
        return rq;
    }

    public void setCurrentShopName(String currentShopName) {
        this.currentShopName = currentShopName;
        // Every name change refreshes the list from the first page.
        refresh();
    }
}
