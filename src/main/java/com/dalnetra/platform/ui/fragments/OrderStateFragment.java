/*
 * Shows one paged, pull-to-refresh list of the user's orders, filtered by orderState, and handles
 * the cancel and delete actions raised from its rows. The PageFragment base drives paging: it asks
 * createRequest for each page's request and adjustList for the rows parsed from the reply, while
 * the three getters supply its views. Row actions reach onCommit, which confirms in a dialog and
 * then sends a cancel request (code 128) or a delete request (code 16). A successful reply in
 * callback posts "refresh_order_state", which scrolls the list to the top and reloads it.
 */
package com.dalnetra.platform.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lormerix.adapter.DelegateAdapterItem;
import com.lormerix.base.BaseEvent;
import com.lormerix.base.PageFragment;
import com.lormerix.http.BasicsResponse;
import com.lormerix.http.mvp.persenter.BasicsPresenterImpl;
import com.lormerix.library.common.widget.THDEmptyView;
import com.lormerix.library.common.widget.pulltorefresh.PtrFrameLayout;
import com.lormerix.library.common.widget.pulltorefresh.THDPtrFrameLayout;
import com.lormerix.library.utils.EventBusUtils;
import com.lormerix.library.widget.linkage.manager.RecyclerViewScrollHelper;
import com.lormerix.utils.MyStringUtils;
import com.lormerix.utils.THDDialogUtils;
import com.lormerix.widget.EmptyRecyclerView;
import com.lormerix.widget.OnCommitListener;
import com.dalnetra.platform.R;
import com.dalnetra.platform.adapter.order.OrderItem;
import com.dalnetra.platform.http.order_controller.DeleteOrderRq;
import com.dalnetra.platform.http.order_controller.MyOrderListRq;
import com.dalnetra.platform.http.order_controller.OptOrderInfoRq;
import com.dalnetra.platform.http.order_controller.bean.MyOrderBean;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 订单模块
 */
@Route(path = "/Fragment/OrdersState")
public class OrderStateFragment extends PageFragment<MyOrderBean.DataBean, MyOrderListRq> implements OnCommitListener {

    @BindView(R.id.emptyView)
    THDEmptyView _emptyView;
    @BindView(R.id.recyclerView)
    EmptyRecyclerView _recyclerView;
    @BindView(R.id.thd_head_frame)
    THDPtrFrameLayout _thdHeadFrame;

    /**
     * Filled from the "orderState" argument by the ARouter injector. The first orders tab passes
     * an empty string here.
     */
    @Autowired
    protected String orderState;

    /**
     * Scrolls back to the top first, then starts the header's auto refresh after 200 ms. Any
     * exception is printed and otherwise ignored.
     */
    @Subscriber(tag = "refresh_order_state")
    private void refresh(BaseEvent.CommonEvent event) {
        if (event == BaseEvent.CommonEvent.REFRESH) {
            try {
                RecyclerViewScrollHelper.smoothScrollToPosition(_recyclerView, -1,0);
                getPtrFrameLayout().autoRefreshDelay(200);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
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
        // The adapter receives this fragment as its listener, which is how row actions arrive in
        // onCommit.
        return new OrderItem(this);
    }

    @Override
    protected List<MyOrderBean.DataBean> adjustList(BasicsResponse response, int currentPage) {
        MyOrderBean bean = null;
        try {
            // A parse failure leaves bean null, so null is returned in place of a list.
            bean = response.getBean(MyOrderBean.class, true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return bean == null ? null : bean.data;
    }

    @Override
    protected MyOrderListRq createRequest(int currentPage) {
        // Each request carries this tab's orderState. The page number from the base class is
        // passed to setPagesize.
        MyOrderListRq requestBean = new MyOrderListRq(orderState);
        requestBean.setPagesize(currentPage);
        return requestBean;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_common_refresh_view;
    }

    @Override
    protected boolean useARouterInject() {
        // Opts into ARouter field injection, the route by which orderState is filled.
        return true;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Loads only while the list is still empty, so a tab that already holds rows keeps them
        // when it becomes visible again.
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
    public void callback(BasicsResponse response, int requestCode, Object data) {
        // The base class handles list responses first. This switch adds only the two action codes.
        super.callback(response, requestCode, data);
        switch (requestCode) {
            // 16 is the delete reply and 128 the cancel reply, both sent from onCommit, and they
            // are handled the same way.
            case 16:
            case 128:
                try {
                    // Only code 200 shows the server message and triggers the reload. Any other
                    // code does nothing here.
                    if (response.getCode() == 200) {
                        ToastUtils.showShort(response.getMsg());
                        // Posted under the tag this class subscribes to, so any order tab
                        // registered for that tag reloads, not only this one.
                        EventBusUtils.post(BaseEvent.CommonEvent.REFRESH, "refresh_order_state");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onCommit(int position, Object data) {
        try {
            // Row data must be an order bean. Any other type throws and is caught at the end.
            final MyOrderBean.DataBean order = (MyOrderBean.DataBean) data;
            // btnstate decides the action. "0" offers cancelling, "2" offers deleting, and any
            // other value does nothing. A null btnstate is passed through checkNull before
            // comparing.
            if (TextUtils.equals(MyStringUtils.checkNull(order.btnstate), "0")) {
                THDDialogUtils.createMessageNegativeDialog("确定取消预订", "距预计到店时间前1小时或预定未成功时取消订单，定金将原路退回账户。", "确认", new OnCommitListener() {
                    @Override
                    public void onCommit(int position, Object data) {
                        // Sends the order number with the value "2", and the reply returns under
                        // code 128.
                        OptOrderInfoRq request = new OptOrderInfoRq(order.orderno, "2");
                        ((BasicsPresenterImpl) mPresenter).get(request, true, 128);
                    }
                }).show();
            } else if (TextUtils.equals(MyStringUtils.checkNull(order.btnstate), "2")) {
                THDDialogUtils.createMessageNegativeDialog("确定删除", "删除之后无法找回", "确认", new OnCommitListener() {
                    @Override
                    public void onCommit(int position, Object data) {
                        // The delete reply comes back under code 16.
                        DeleteOrderRq deleteOrderRq = new DeleteOrderRq(order.orderno);
                        ((BasicsPresenterImpl) mPresenter).get(deleteOrderRq, true, 16);
                    }
                }).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
