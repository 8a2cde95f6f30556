/*
 * Pages through the posts the user has collected, using PageFragment's request and response cycle.
 * createRequest builds a POST with collect type "3" and the coordinates in HomeFragment's static
 * location. adjustList extracts the rows, and LikeTieziItem renders them. The bound empty, list
 * and pull-to-refresh views are passed to the base class through getters. Whenever the fragment is
 * shown with no rows, it refreshes.
 */
package com.dalnetra.platform.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;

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
import com.dalnetra.platform.adapter.like.LikeTieziItem;
import com.dalnetra.platform.http.collect_controller.FindCollectListRq;
import com.dalnetra.platform.http.collect_controller.bean.CollectTieziBean;

import java.util.List;

import org.json.JSONException;

@Route(path = "/Fragment/LikeTiezi")
public class LikeTieziFragment extends PageFragment<CollectTieziBean.DataBean, FindCollectListRq> {

    /**
     * Bound by LikeTieziFragment_ViewBinding from the shared refresh layout.
     */
    @BindView(R.id.emptyView)
    THDEmptyView _emptyView;
    @BindView(R.id.recyclerView)
    EmptyRecyclerView _recyclerView;
    @BindView(R.id.thd_head_frame)
    THDPtrFrameLayout _thdHeadFrame;

    @Override
    protected void initOthersData(Bundle savedInstanceState) {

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
        return new LikeTieziItem();

    }

    @Override
    protected List<CollectTieziBean.DataBean> adjustList(BasicsResponse response, int page) {
        // Parsing failures are printed, and a null bean, or one that failed to parse, yields null.
        CollectTieziBean bean = null;
        try {
            bean = response.getBean(CollectTieziBean.class, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bean != null ? bean.data : null;
    }

    @Override
    protected FindCollectListRq createRequest(int page) {
        // "3" is this list's collect type; shops use "1" and scenic areas use "2". The coordinates
        // come from HomeFragment's static location and need it to be non-null.
        FindCollectListRq rq = new FindCollectListRq("3",HomeFragment.mAMapLocation.getLatitude()
                ,HomeFragment.mAMapLocation.getLongitude());
        // The pagesize comes straight from the page that PageFragment passes in.
        rq.setPagesize(page);
        return rq;
    }

    @Override
    protected int getMethod() {
        return METHOD_POST;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

    }


    @Override
    protected boolean lazyRefresh() {
        // With true, the first load waits until the fragment is shown.
        return true;

    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Refreshes only when no rows are loaded, so switching back to this tab doesn't refetch a
        // filled list.
        if (getDataList().size() == 0) {
            refresh();
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();

    }

    @Override
    protected int getLayoutRes() {
        // This layout has to provide emptyView, recyclerView and thd_head_frame, or binding
        // throws.
        return R.layout.layout_common_refresh_view;

    }

}
