/*
 * Shows a paged, pull-to-refresh list of goods that match a search keyword inside one store.
 * PageFragment drives the paging: for each page it asks createRequest for a request, sends it, and
 * passes the response to adjustList, which turns it into the rows that GoodsItem draws. The host
 * is expected to call setCurrentStoreId before setCurrentGoodsName. Only the keyword setter
 * triggers refresh(), so a keyword set first is fetched with whatever storeId holds at that
 * moment, null by default.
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
import com.lormerix.library.utils.CommonUtils;
import com.lormerix.widget.EmptyRecyclerView;
import com.dalnetra.platform.R;
import com.dalnetra.platform.adapter.shop.GoodsItem;
import com.dalnetra.platform.http.product_controller.FindProductListRq;
import com.dalnetra.platform.http.product_controller.bean.GoodsSearchBean;

import java.util.List;

@Route(path = "/Fragment/SearchGoodsList")
public class SearchGoodsListFragment extends
        PageFragment<GoodsSearchBean.DataBean, FindProductListRq> {

    @BindView(R.id.recyclerView)
    EmptyRecyclerView _recyclerView;
    @BindView(R.id.thd_head_frame)
    THDPtrFrameLayout _thdHeadFrame;
    @BindView(R.id.emptyView)
    THDEmptyView _emptyView;
    private String currentKey;
    private String storeId;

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
        return new GoodsItem();
    }

    @Override
    protected List<GoodsSearchBean.DataBean> adjustList(BasicsResponse response, int page) {
        // A parse failure is printed and swallowed, so the base class gets null for an unreadable
        // response instead of an exception. A parsed bean has its data passed through
        // CommonUtils.transform.
        GoodsSearchBean bean = null;
        try {
            bean = response.getBean(GoodsSearchBean.class, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean != null ? CommonUtils.transform(bean.data) : null;
    }

    @Override
    protected FindProductListRq createRequest(int page) {
        // storeId and currentKey are read each time a request is built, so every later page uses
        // the latest keyword and store.
        FindProductListRq rq = new FindProductListRq(storeId, currentKey);
        rq.setPagesize(page);
        return rq;
    }

    public void setCurrentGoodsName(String currentKey) {
        this.currentKey = currentKey;
        // Changing the keyword restarts the list from the first page through the base class's
        // refresh.
        refresh();
    }

    public void setCurrentStoreId(String storeId) {
        // This setter does not refresh, so a new store id only takes effect with the next request
        // that is built.
        this.storeId = storeId;
    }
}
