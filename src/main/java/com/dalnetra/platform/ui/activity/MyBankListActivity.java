/*
 * Bank card list built on PageActivity with pull-to-refresh. createRequest builds a FindBankListRq
 * for each page, adjustList turns the response into BankBean.DataBean rows, and BankItem renders
 * them. The empty view and refresh layout are supplied to the base class through getters. Two
 * things reload the list: a REFRESH event under the tag "refresh_wallet_bank_list", and a
 * successful response with request code 16. Both scroll to the top and start the refresh header
 * after 200 ms. The "添加" button opens the add-bank route.
 */
package com.dalnetra.platform.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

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
import com.dalnetra.platform.adapter.wallet.BankItem;
import com.dalnetra.platform.http.user_wallet_controller.FindBankListRq;
import com.dalnetra.platform.http.user_wallet_controller.bean.BankBean;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

import java.util.List;

import org.json.JSONException;
import org.simple.eventbus.Subscriber;

/**
 * description : 我的银行卡列表
 */
@Route(path = "/controllers/BankList")
public class MyBankListActivity extends PageActivity<BankBean.DataBean, FindBankListRq> {
    @BindView(R.id.topbar)
    THDTopBar _topbar;
    @BindView(R.id.recyclerView)
    EmptyRecyclerView _recyclerView;
    @BindView(R.id.emptyView)
    THDEmptyView _emptyView;
    @BindView(R.id.thd_head_frame)
    THDPtrFrameLayout _thdHeadFrame;

    @Subscriber(tag = "refresh_wallet_bank_list")
    public void refresh(BaseEvent.CommonEvent event) {
        if (event != BaseEvent.CommonEvent.REFRESH) {
            return;
        }
        try {
            // Scrolls to the first row first, then starts the refresh header's auto refresh after
            // a 200 ms delay.
            RecyclerViewScrollHelper.smoothScrollToPosition(_recyclerView, -1, 0);
            getPtrFrameLayout().autoRefreshDelay(200L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.layout_common_refresh_list_view;
    }

    @Override
    protected void initOthersData(Bundle savedInstanceState) {
        initTopBar(_topbar, "我的银行卡");
        addRightTextButton(_topbar, "添加");
    }

    @Override
    public void callback(BasicsResponse basicsResponse, int requestCode, Object o) {
        // Every response goes to PageActivity first; only request code 16 gets extra handling
        // here, and only when it succeeded.
        super.callback(basicsResponse, requestCode, o);
        switch (requestCode) {
            case 16:
                try {
                    if (basicsResponse.isSucceed()) {
                        RecyclerViewScrollHelper.smoothScrollToPosition(_recyclerView, -1, 0);
                        getPtrFrameLayout().autoRefreshDelay(200L);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected THDEmptyView getEmptyView() {
        return _emptyView;
    }

    @Override
    public void onTitleRigthClick(View v) {
        ARouterUtils.navigation("/controllers/AddBank", null);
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
        return new BankItem();
    }

    @Override
    protected List<BankBean.DataBean> adjustList(BasicsResponse response, int pageNumber) {
        BankBean bankBean = null;
        try {
            bankBean = response.getBean(BankBean.class, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bankBean != null ? bankBean.data : null;
    }

    @Override
    protected FindBankListRq createRequest(int pageNumber) {
        FindBankListRq findBankListRq = new FindBankListRq();
        findBankListRq.setPagesize(pageNumber);
        return findBankListRq;
    }
}
