/*
 * Lists the shops the user has collected, page by page, on top of PageFragment. The base class
 * builds each POST request through createRequest and turns each response into rows with
 * adjustList. LikeShopItem draws those rows into the bound list, and the bound empty and
 * pull-to-refresh views show the list's state. Requests send collect type "1" and the coordinates
 * in HomeFragment's static location, so that location has to be set first. An empty list is
 * reloaded whenever the fragment becomes visible.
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
import com.dalnetra.platform.adapter.like.LikeShopItem;
import com.dalnetra.platform.http.collect_controller.FindCollectListRq;
import com.dalnetra.platform.http.collect_controller.bean.CollectShopBean;

import java.util.List;

import org.json.JSONException;

@Route(path = "/Fragment/LikeShop")
public class LikeShopFragment extends PageFragment<CollectShopBean.DataBean, FindCollectListRq> {

    /**
     * Assigned by LikeShopFragment_ViewBinding; these views are handed to PageFragment through the
     * getters below.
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
        return new LikeShopItem();

    }

    @Override
    protected List<CollectShopBean.DataBean> adjustList(BasicsResponse response, int page) {
        // If parsing throws a JSONException, or getBean returns null, the method gives back null
        // rather than an empty list.
        CollectShopBean bean = null;
        try {
            bean = response.getBean(CollectShopBean.class, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bean != null ? bean.data : null;
    }

    @Override
    protected FindCollectListRq createRequest(int page) {
        // "1" marks shops as the collected type. The position comes from HomeFragment's static
        // location, and a null location throws here.
        FindCollectListRq rq = new FindCollectListRq("1",HomeFragment.mAMapLocation.getLatitude()
                ,HomeFragment.mAMapLocation.getLongitude());
        // page from PageFragment goes out as the request's pagesize.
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
        // true makes PageFragment defer the first load until the fragment is shown.
        return true;

    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Loads again only while the list is empty; a visible list with rows is left as it is.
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
        // The same refresh layout as the other collected lists, which provides the three ids bound
        // above.
        return R.layout.layout_common_refresh_view;
    }

}
