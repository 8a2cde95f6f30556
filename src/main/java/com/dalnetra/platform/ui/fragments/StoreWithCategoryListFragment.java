/*
 * Shows a paged, pull-to-refresh list of stores in one category near the user. typeIds comes from
 * the route arguments. Each page request pairs it with coordinates read from
 * HomeFragment.mAMapLocation, and ShopItem draws the rows. Besides the base class's own refreshes,
 * the list reloads in two cases. One is when it becomes visible while empty. The other is when a
 * REFRESH event tagged "refresh_shop_list" arrives, which ShopDetailsFragment posts after a
 * favorite toggle.
 */
package com.dalnetra.platform.ui.fragments;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormerix.adapter.DelegateAdapterItem;
import com.lormerix.base.BaseEvent;
import com.lormerix.base.PageFragment;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.THDEmptyView;
import com.lormerix.library.common.widget.pulltorefresh.PtrFrameLayout;
import com.lormerix.library.common.widget.pulltorefresh.THDPtrFrameLayout;
import com.lormerix.library.widget.linkage.manager.RecyclerViewScrollHelper;
import com.lormerix.widget.EmptyRecyclerView;
import com.dalnetra.platform.R;
import com.dalnetra.platform.adapter.home.ShopItem;
import com.dalnetra.platform.http.store_controller.FindStoreListRq;
import com.dalnetra.platform.http.store_controller.bean.StoreBean;

import java.util.List;

import org.json.JSONException;
import org.simple.eventbus.Subscriber;

@Route(path = "/Fragment/StoreWithCategoryList")
public class StoreWithCategoryListFragment extends
        PageFragment<StoreBean.DataBean, FindStoreListRq> {

    @BindView(R.id.recyclerView)
    EmptyRecyclerView _recyclerView;
    @BindView(R.id.thd_head_frame)
    THDPtrFrameLayout _thdHeadFrame;
    @BindView(R.id.emptyView)
    THDEmptyView _emptyView;
    @Autowired
    String typeIds;

    /**
     * This overloads the base no-arg refresh(); only this version is an event subscriber. Events
     * other than REFRESH on this tag are ignored.
     */
    @Subscriber(tag = "refresh_shop_list")
    public void refresh(BaseEvent.CommonEvent event) {
        if (event == BaseEvent.CommonEvent.REFRESH) {
            try {
                // The list scrolls back to the start first, and the pull-to-refresh then starts
                // 200 ms later. Any exception from either step is printed and ignored.
                RecyclerViewScrollHelper.smoothScrollToPosition(_recyclerView, -1, 0);
                getPtrFrameLayout().autoRefreshDelay(200L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initOthersData(Bundle savedInstanceState) {

    }

    @Override
    protected boolean lazyRefresh() {
        return true;
    }

    @Override
    protected boolean useARouterInject() {
        // Opts into ARouter injection, so typeIds is filled before the first request is built.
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
    public void onSupportVisible() {
        super.onSupportVisible();
        // This calls the base refresh(), and only when no rows are loaded, so returning to a
        // filled list keeps its rows.
        if (getDataList().size() == 0) {
            refresh();
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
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
        return new ShopItem();
    }

    @Override
    protected List<StoreBean.DataBean> adjustList(BasicsResponse response, int page) {
        StoreBean bean = null;
        try {
            // Only JSONException is caught here. Any other exception from getBean propagates to
            // the base class.
            bean = response.getBean(StoreBean.class, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bean != null ? bean.data : null;
    }

    @Override
    protected FindStoreListRq createRequest(int page) {
        // The location comes from a static field, so HomeFragment.mAMapLocation must be non-null
        // whenever a page is requested.
        FindStoreListRq rq = new FindStoreListRq(typeIds, HomeFragment.mAMapLocation.getLatitude(), HomeFragment.mAMapLocation.getLongitude());
        rq.setPagesize(page);
        return rq;
    }
}
