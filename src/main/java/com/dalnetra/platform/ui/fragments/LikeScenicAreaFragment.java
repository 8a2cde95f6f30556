/*
 * Shows a paged list of collected scenic areas, driven by PageFragment. PageFragment asks
 * createRequest for a POST request, passes the response to adjustList to get the rows, and renders
 * them with the ScenicAreaItem adapter into the bound views. Each request carries a collect type
 * of "2" and the coordinates in HomeFragment's static location, which must be set before a request
 * is built. The list reloads whenever the fragment becomes visible with no rows.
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
import com.dalnetra.platform.adapter.like.ScenicAreaItem;
import com.dalnetra.platform.http.collect_controller.FindCollectListRq;
import com.dalnetra.platform.http.collect_controller.bean.CollectScenicAreaBean;

import java.util.List;

import org.json.JSONException;

@Route(path = "/Fragment/LikeScenicArea")
public class LikeScenicAreaFragment extends PageFragment<CollectScenicAreaBean.DataBean, FindCollectListRq> {
    /**
     * The three views below are filled in by LikeScenicAreaFragment_ViewBinding from the layout
     * that getLayoutRes names.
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
        return new ScenicAreaItem();

    }

    @Override
    protected List<CollectScenicAreaBean.DataBean> adjustList(BasicsResponse response, int page) {
        // A JSONException is only printed. In that case, or when getBean returns null, the method
        // returns null instead of a list.
        CollectScenicAreaBean bean = null;
        try {
            bean = response.getBean(CollectScenicAreaBean.class, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bean != null ? bean.data : null;
    }

    @Override
    protected FindCollectListRq createRequest(int page) {
        // "2" is the collect type for this list; the shop list sends "1" and the post list sends
        // "3". Latitude and longitude are read from HomeFragment's static location, which throws
        // if that field is still null.
        FindCollectListRq rq = new FindCollectListRq("2",HomeFragment.mAMapLocation.getLatitude()
                ,HomeFragment.mAMapLocation.getLongitude());
        // The page number handed in by PageFragment goes out as the request's pagesize.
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
        // Returning true asks PageFragment to load data lazily instead of at creation.
        return true;

    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Refreshes only when nothing is loaded yet, so rows already fetched are kept when the
        // user comes back to this tab.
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
        // This shared layout must contain the emptyView, recyclerView and thd_head_frame ids that
        // the binding requires.
        return R.layout.layout_common_refresh_view;
    }

}
