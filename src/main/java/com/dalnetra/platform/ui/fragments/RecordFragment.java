/*
 * Shows trade records for a date string as a paged, pull-to-refresh list. The date defaults to the
 * current time formatted with THDDateUtils.YEAR_MOTH_FORMAT, and a new "currentDate" delivered
 * through onNewBundle replaces it and reloads the list. When the first page is parsed, the reply's
 * total money is also posted on the event bus under "refresh_wallet_totals". Paging follows the
 * PageFragment base, which calls createRequest and adjustList for each page.
 */
package com.dalnetra.platform.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.TimeUtils;
import com.lormerix.adapter.DelegateAdapterItem;
import com.lormerix.base.BaseEvent;
import com.lormerix.base.PageFragment;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.THDEmptyView;
import com.lormerix.library.common.widget.pulltorefresh.PtrFrameLayout;
import com.lormerix.library.common.widget.pulltorefresh.THDPtrFrameLayout;
import com.lormerix.library.utils.EventBusUtils;
import com.lormerix.library.utils.THDDateUtils;
import com.lormerix.widget.EmptyRecyclerView;
import com.dalnetra.platform.R;
import com.dalnetra.platform.adapter.wallet.RecordItem;
import com.dalnetra.platform.http.user_wallet_controller.FindTradeDetailRq;
import com.dalnetra.platform.http.user_wallet_controller.bean.TradeBean;

import java.util.List;

import org.json.JSONException;

/**
 * 交易记录
 */
@Route(path = "/Fragment/Record")
public class RecordFragment extends PageFragment<TradeBean.DataBean.ListBean, FindTradeDetailRq> {

    @BindView(R.id.emptyView)
    THDEmptyView _emptyView;
    @BindView(R.id.recyclerView)
    EmptyRecyclerView _recyclerView;
    @BindView(R.id.thd_head_frame)
    THDPtrFrameLayout _thdHeadFrame;
    /**
     * Null until onNewBundle supplies "currentDate". While it is null, each request uses the
     * current time instead.
     */
    private String date;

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
        return new RecordItem();
    }

    @Override
    protected List<TradeBean.DataBean.ListBean> adjustList(BasicsResponse response, int currentPage) {
        TradeBean bean = null;
        try {
            bean = response.getBean(TradeBean.class, true);
            // Only the first page publishes totalmoney, so loading later pages does not repost it.
            // The total travels as the event's object.
            if (currentPage == 1) {
                BaseEvent.CommonEvent event = BaseEvent.CommonEvent.REFRESH;
                event.setObject(bean.data.totalmoney);
                EventBusUtils.post(event, "refresh_wallet_totals");
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return bean == null ? null : bean.data.list;
    }

    @Override
    protected FindTradeDetailRq createRequest(int currentPage) {
        // Before any currentDate arrives, every page request uses the current time formatted with
        // YEAR_MOTH_FORMAT. Once onNewBundle stores a date, that string is used for every later
        // page.
        FindTradeDetailRq requestBean = new FindTradeDetailRq(date == null ?
                TimeUtils.millis2String(System.currentTimeMillis(), THDDateUtils.YEAR_MOTH_FORMAT) : date);
        requestBean.setPagesize(currentPage);
        return requestBean;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_common_refresh_view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Loads only when the list is empty, so rows already fetched are kept when the fragment
        // becomes visible again.
        if (getDataList().size() == 0) {
            refresh();
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    protected void initOthersData(Bundle saveInstanceState) {
    }

    @Override
    protected boolean lazyRefresh() {
        return true;
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
        if (args != null) {
            // A bundle without "currentDate" is ignored. With one, the date is stored before
            // refresh so that the reload's request already uses it.
            if (args.containsKey("currentDate")) {
                date = args.getString("currentDate");
                refresh();
            }
        }
    }
}
