/*
 * Lists the signed-in user's own posts as a paged, pull-to-refresh list. PageActivity drives
 * loading: createRequest builds a MyInteractListRq for each page, and adjustList turns the
 * response into the rows shown by TieziManageItem. The list also reloads itself when a REFRESH
 * event arrives on the refresh_mine_tiezi tag, which TieziDetailsActivity posts after a post is
 * deleted.
 */
package com.dalnetra.platform.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormerix.adapter.DelegateAdapterItem;
import com.lormerix.base.BaseEvent;
import com.lormerix.base.PageActivity;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.THDEmptyView;
import com.lormerix.library.common.widget.pulltorefresh.PtrFrameLayout;
import com.lormerix.library.common.widget.pulltorefresh.THDPtrFrameLayout;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.lormerix.library.widget.linkage.manager.RecyclerViewScrollHelper;
import com.lormerix.widget.EmptyRecyclerView;
import com.dalnetra.platform.R;
import com.dalnetra.platform.adapter.tieba.TieziManageItem;
import com.dalnetra.platform.http.interact_controller.MyInteractListRq;
import com.dalnetra.platform.http.interact_controller.bean.MyTieziBean;

import java.util.List;

import org.json.JSONException;
import org.simple.eventbus.Subscriber;

/**
 * 贴子管理
 **/
@Route(path = "/controllers/TieziMineList")
public class TieziMineActivity extends PageActivity<MyTieziBean.DataBean, MyInteractListRq> {

    @BindView(R.id.topbar)
    THDTopBar _topbar;
    @BindView(R.id.emptyView)
    THDEmptyView _emptyView;
    @BindView(R.id.recyclerView)
    EmptyRecyclerView _recyclerView;
    @BindView(R.id.thd_head_frame)
    THDPtrFrameLayout _thdHeadFrame;

    @Override
    protected THDEmptyView getEmptyView() {
        return _emptyView;
    }

    @Override
    protected void initOthersData(Bundle savedInstanceState) {
        initTopBar(_topbar, "我的贴子");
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
        return new TieziManageItem();
    }

    @Override
    protected List<MyTieziBean.DataBean> adjustList(BasicsResponse response, int pageindex) {
        MyTieziBean myTieziBean = null;
        try {
            myTieziBean = response.getBean(MyTieziBean.class, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns null when parsing throws; otherwise the data list of the response is passed
        // straight to paging.
        return myTieziBean != null ? myTieziBean.data : null;
    }

    @Override
    protected MyInteractListRq createRequest(int nextPage) {
        MyInteractListRq myInteractListRq = new MyInteractListRq();
        // nextPage is handed to setPagesize unchanged.
        myInteractListRq.setPagesize(nextPage);
        return myInteractListRq;
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.layout_common_refresh_list_view;
    }


    /**
     * Receives the event posted after a successful delete in the details screen; the tag must
     * match that post exactly.
     */
    @Subscriber(tag = "refresh_mine_tiezi")
    public void refresh(BaseEvent.CommonEvent commonEvent) {
        // 接收到广播 自动刷新列表数据
        if (commonEvent != BaseEvent.CommonEvent.REFRESH) {
            return;
        }
        try {
            // Scrolls the list back, then starts a pull-to-refresh after a delay of 200. Any
            // exception is printed and ignored, so the handler never throws.
            RecyclerViewScrollHelper.smoothScrollToPosition(_recyclerView, -1, 0);
            getPtrFrameLayout().autoRefreshDelay(200);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
