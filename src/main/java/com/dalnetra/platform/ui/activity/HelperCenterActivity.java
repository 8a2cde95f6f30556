/*
 * Shows the help-center question list as a paged, pull-to-refresh list built on PageActivity. The
 * base class gets its views through the three getter overrides and asks createRequest for each
 * page's request. It passes each response to adjustList, which returns that page's items for the
 * HelperItem adapter from createAdapter. A parse failure or a missing bean gives a null list
 * rather than an exception.
 */
package com.dalnetra.platform.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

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
import com.dalnetra.platform.adapter.mine.HelperItem;
import com.dalnetra.platform.http.common_controller.FindHelpProblemListRq;
import com.dalnetra.platform.http.common_controller.bean.SettingSingleOptionBean;

import java.util.List;

import org.json.JSONException;

@Route(path = "/controllers/HelperCenter")
public class HelperCenterActivity extends PageActivity<SettingSingleOptionBean.DataBean, FindHelpProblemListRq> {
    @BindView(R.id.topbar)
    THDTopBar _topbar;
    @BindView(R.id.thd_head_frame)
    THDPtrFrameLayout _thdHeadFrame;
    @BindView(R.id.recyclerView)
    EmptyRecyclerView _recyclerView;
    @BindView(R.id.emptyView)
    THDEmptyView _emptyView;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.layout_common_refresh_list_view;
    }

    @Override
    protected void initOthersData(Bundle savedInstanceState) {
        initTopBar(_topbar, "帮助中心");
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
        return new HelperItem();
    }

    @Override
    protected List<SettingSingleOptionBean.DataBean> adjustList(BasicsResponse response, int pageIndex) {
        // A JSONException is logged and message stays null, so the method returns null for that
        // page instead of throwing. Otherwise it returns the parsed data list as is.
        SettingSingleOptionBean message = null;
        try {
            message = response.getBean(SettingSingleOptionBean.class, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return message != null ? message.data : null;
    }

    @Override
    protected FindHelpProblemListRq createRequest(int pageIndex) {
        FindHelpProblemListRq requestBean = new FindHelpProblemListRq();
        requestBean.setPagesize(pageIndex);
        return requestBean;
    }
}
