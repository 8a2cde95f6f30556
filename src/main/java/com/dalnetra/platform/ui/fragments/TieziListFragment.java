/*
 * Shows paged search results for a search key in a pull-to-refresh list, with an empty view when
 * there is nothing to show. The overrides give PageFragment the layout, the three bound views, the
 * adapter, a request per page and a parser for each response. setCurrentKey stores the key in
 * shared state and then calls refresh. createRequest reads that key each time it builds a request,
 * so the key must be set before results can match it.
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
import com.dalnetra.platform.adapter.tieba.TieZiSearchAdapter;
import com.dalnetra.platform.http.interact_controller.SearchInteractListRq;
import com.dalnetra.platform.http.interact_controller.bean.TieziSearchListBean;

import java.util.List;

/**
 * Routed at "/Fragment/SearchTiezi". Results depend on the search key, which the host sets through
 * setCurrentKey.
 */
@Route(path = "/Fragment/SearchTiezi")
public class TieziListFragment extends PageFragment<TieziSearchListBean.DataBean,SearchInteractListRq> {
    /**
     * Filled by TieziListFragment_ViewBinding from the inflated layout and set back to null on
     * unbind, so it is only usable while the views are bound.
     */
    @BindView(R.id.recyclerView)
    EmptyRecyclerView _recyclerView;
    @BindView(R.id.thd_head_frame)
    THDPtrFrameLayout _thdHeadFrame;
    @BindView(R.id.emptyView)
    THDEmptyView _emptyView;
    private String currentKey;

    /**
     * The key is assigned before refresh is called, so any request built from that refresh carries
     * the new key rather than the previous one.
     */
    public void setCurrentKey(String key) {
        this.currentKey=key;
        refresh();
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.layout_common_refresh_view;
    }

    @Override
    protected void initOthersData(Bundle bundle) {

    }

    @Override
    protected THDEmptyView getEmptyView() {
        return _emptyView;
    }

    @Override
    protected boolean lazyRefresh() {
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
        return new TieZiSearchAdapter();
    }

    @Override
    protected List<TieziSearchListBean.DataBean> adjustList(BasicsResponse response,int page) {
        // Starts as null so that a parse failure caught below falls through to a null result
        // instead of a partly built bean.
        TieziSearchListBean tieziListBean=null;
        try {
            tieziListBean=response.getBean(TieziSearchListBean.class, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Gives null when getBean threw; otherwise gives the bean's data list, which may itself be
        // null if the response had none.
        return tieziListBean!=null?tieziListBean.data:null;
    }

    /**
     * currentKey is read when each request is built, so it stays null until setCurrentKey has
     * been called.
     */
    @Override
    protected SearchInteractListRq createRequest(int page) {
        SearchInteractListRq searchInteractListRq=new SearchInteractListRq(currentKey);
        searchInteractListRq.setPagesize(page);
        return searchInteractListRq;
    }



}
