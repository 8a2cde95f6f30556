/*
 * Shows a paged list of a store's user comments, reached through the route
 * "/controllers/CommentList". The screen supplies its PageActivity base with the list, the
 * pull-to-refresh frame, the empty view, an AllAppraiseItem adapter, a request builder for each
 * page and a parser that turns a response into rows. storeIds is injected from the intent, because
 * useARouterInject returns true, and it goes into every request. Only the title is set here, in
 * initOthersData.
 */
package com.dalnetra.platform.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormerix.adapter.DelegateAdapterItem;
import com.lormerix.base.PageActivity;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.THDEmptyView;
import com.lormerix.library.common.widget.pulltorefresh.PtrFrameLayout;
import com.lormerix.library.common.widget.pulltorefresh.THDPtrFrameLayout;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.lormerix.widget.EmptyRecyclerView;
import com.dalnetra.platform.R;
import com.dalnetra.platform.adapter.shop.AllAppraiseItem;
import com.dalnetra.platform.http.store_controller.FindStoreCommentListRq;
import com.dalnetra.platform.http.store_controller.bean.StoreCommentListBean;

import java.util.List;

import org.json.JSONException;

@Route(path = "/controllers/CommentList")
public class CommentListActivity extends PageActivity<StoreCommentListBean.DataBean, FindStoreCommentListRq> {

    @BindView(R.id.topbar)
    THDTopBar _topbar;
    @BindView(R.id.recyclerView)
    EmptyRecyclerView _recyclerView;
    @BindView(R.id.thd_head_frame)
    THDPtrFrameLayout _thdHeadFrame;
    @BindView(R.id.emptyView)
    THDEmptyView _emptyView;

    @Autowired
    protected String storeIds;

    @Override
    protected void initOthersData(Bundle savedInstanceState) {
        initTopBar(_topbar, "用户评价");
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.layout_common_refresh_list_view;
    }

    @Override
    protected THDEmptyView getEmptyView() {
        return _emptyView;
    }

    @Override
    protected boolean useARouterInject() {
        return true;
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
        return new AllAppraiseItem();
    }

    @Override
    protected List<StoreCommentListBean.DataBean> adjustList(BasicsResponse response, int page) {
        StoreCommentListBean bean = null;
        try {
            // A JSONException is printed and swallowed, so both a parse failure and a null bean
            // make this method return null rather than a list.
            bean = response.getBean(StoreCommentListBean.class, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bean != null ? bean.data : null;
    }

    @Override
    protected FindStoreCommentListRq createRequest(int page) {
        // A new request is built for each page the base asks for, always for the same storeIds.
        FindStoreCommentListRq rq = new FindStoreCommentListRq(storeIds);
        rq.setPagesize(page);
        return rq;
    }
}
