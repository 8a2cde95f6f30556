/*
 * Shows one order's details. initData requests the order by its number under tag 2, and callback
 * turns the reply into a stack of section adapters that ends in a bottom action panel. The panel
 * calls back into onCommit, which asks for confirmation and then sends a cancel (tag 128) or
 * delete (tag 16) request, or opens the rating screen with the loaded details. A successful cancel
 * or delete, or an appraisal event from elsewhere, broadcasts the refresh_order_state tag and
 * closes the screen. orderBean comes from route injection and must be present before initData
 * runs.
 */
package com.dalnetra.platform.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.lormerix.base.BaseEvent;
import com.lormerix.base.BasicsImplActivity;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.THDEmptyView;
import com.lormerix.library.common.widget.pulltorefresh.THDPtrFrameLayout;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.lormerix.library.utils.EventBusUtils;
import com.lormerix.utils.MyStringUtils;
import com.lormerix.utils.THDDialogUtils;
import com.lormerix.widget.OnCommitListener;
import com.lormerix.widget.RecyclerViewHelper;
import com.dalnetra.platform.R;
import com.dalnetra.platform.adapter.order.bean.OptionBean;
import com.dalnetra.platform.http.order_controller.DeleteOrderRq;
import com.dalnetra.platform.http.order_controller.OptOrderInfoRq;
import com.dalnetra.platform.http.order_controller.OrderDetailRq;
import com.dalnetra.platform.http.order_controller.bean.MyOrderBean;
import com.dalnetra.platform.http.order_controller.bean.OrderDetailsBean;
import com.dalnetra.platform.ui.helper.OrderHelper;
import com.dalnetra.platform.utils.CommonAdapterUtils;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * @描述 订单详情
 */

@Route(path = "/controllers/OrderDetails")
public class OrderDetailsActivity extends BasicsImplActivity implements OnCommitListener {


    @BindView(R.id.topbar)
    THDTopBar _topbar;
    @BindView(R.id.rootLayout)
    LinearLayout _rootLayout;
    @BindView(R.id.recyclerView)
    RecyclerView _recyclerView;
    @BindView(R.id.thd_head_frame)
    THDPtrFrameLayout _thdHeadFrame;
    @BindView(R.id.emptyView)
    THDEmptyView _emptyView;

    /**
     * Filled from the route extras. Its orderno keys every request sent here, and its orderstate
     * and btnstate choose the verify row label and the bottom panel action.
     */
    @Autowired
    protected MyOrderBean.DataBean orderBean;
    /**
     * Set only by the tag 2 reply, and handed whole to the rating screen by onCommit.
     */
    protected OrderDetailsBean detailsBean;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.layout_common_refresh_list_view;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar(_topbar, "订单详情");
        // Pull-to-refresh is off, so the single request below is the only load, and the empty view
        // covers the list until that reply is rendered.
        _thdHeadFrame.setPullToRefresh(false);
        _rootLayout.setBackgroundResource(R.color.gray_100);
        _emptyView.show(true);
        // Tag 2 routes the reply to the branch of callback that builds the list.
        mPresenter.get(new OrderDetailRq(this.orderBean.orderno), false, 2);
    }


    @Override
    public void callback(BasicsResponse response, int what, Object data) {
        // Any exception in either branch is only printed; for tag 2 this leaves the empty view
        // showing.
        try {
            switch (what) {
                // Cancel (128) and delete (16) share handling. Only a 200 code shows the server
                // message, tells order lists to refresh through refresh_order_state and closes the
                // screen; any other code leaves it open and shows nothing from here.
                case 16:
                case 128:
                    if (response.getCode() == 200) {
                        ToastUtils.showShort(response.getMsg());
                        EventBusUtils.post(BaseEvent.CommonEvent.REFRESH, "refresh_order_state");
                        finish();
                    }
                    break;
                case 2:
                    detailsBean = response.getBean(OrderDetailsBean.class, false);
                    // A new DelegateAdapter is built on each call, and sections appear in the
                    // order they are added: state, part 1, part 2, info rows, then the bottom
                    // panel, with 20-unit separator lines between the first four.
                    DelegateAdapter adapter = RecyclerViewHelper.initVirtualLayoutManager(getActivity(), _recyclerView, false);
                    adapter.addAdapter(OrderHelper.shopOrderState(detailsBean));
                    adapter.addAdapter(CommonAdapterUtils.createLine(20));
                    adapter.addAdapter(OrderHelper.shopOrderPart1(detailsBean));
                    adapter.addAdapter(CommonAdapterUtils.createLine(20));
                    adapter.addAdapter(OrderHelper.shopOrderPart2(detailsBean));
                    adapter.addAdapter(CommonAdapterUtils.createLine(20));
                    // Order number, creation time and pay time are always listed. The deal time
                    // row appears only when that value is non-empty.
                    List<OptionBean> beans = new ArrayList<>();
                    beans.add(new OptionBean("订单编号", detailsBean.orderno));
                    beans.add(new OptionBean("下单时间", detailsBean.creatime));
                    beans.add(new OptionBean("支付时间", detailsBean.paytime));
                    if (!TextUtils.isEmpty(detailsBean.dealtime)) {
                        beans.add(new OptionBean("成交时间", detailsBean.dealtime));
                    }
                    // The verify row needs non-empty verifyinfo and takes its label from the list
                    // entry's orderstate, not from the fetched details. A value of "1" gives the
                    // success label, and the check against "3" and "4" gives the failure label;
                    // otherwise no row is added.
                    if (!TextUtils.isEmpty(detailsBean.verifyinfo)) {
                        if (TextUtils.equals("1", MyStringUtils.checkNull(orderBean.orderstate))) {
                            beans.add(new OptionBean("预定成功", detailsBean.verifyinfo, R.color.orange_fd766b));
                        } else if (MyStringUtils.checkTargetsArgs(MyStringUtils.checkNull(orderBean.orderstate), "3", "4")) {
                            beans.add(new OptionBean("预定失败", detailsBean.verifyinfo, R.color.orange_fd766b));
                        }
                    }
                    adapter.addAdapter(OrderHelper.shopOrderOp(beans));

                    // The panel gets this activity as its OnCommitListener, which is how its taps
                    // reach onCommit.
                    adapter.addAdapter(OrderHelper.bottomPanel(orderBean, this));
                    _recyclerView.setAdapter(adapter);
                    _emptyView.hide();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fired under the appraise_order_success tag. On REFRESH it relays the refresh to order lists
     * through refresh_order_state and closes; any other event value is ignored.
     */
    @Subscriber(tag = "appraise_order_success")
    private void appraiseOrderEvent(BaseEvent.CommonEvent event) {
        if (event == BaseEvent.CommonEvent.REFRESH) {
            try {
                EventBusUtils.post(BaseEvent.CommonEvent.REFRESH, "refresh_order_state");
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The bottom panel receives this activity as its listener. The orderBean btnstate value picks
     * the action: "0" cancels with op "2" (tag 128), "2" deletes (tag 16), "1" opens ScoreToOrder.
     * Other values do nothing, and what and data are ignored.
     */
    @Override
    public void onCommit(int what, final Object data) {
        if (TextUtils.equals(MyStringUtils.checkNull(orderBean.btnstate), "0")) {
            // Nothing is sent until the user confirms in the dialog. The reply then lands in the
            // shared 16/128 branch of callback.
            THDDialogUtils.createMessageNegativeDialog("确定取消预订", "距预计到店时间前1小时或预定未成功时取消订单，定金将原路退回账户。", "确认", new OnCommitListener() {
                @Override
                public void onCommit(int what, Object data) {
                    OptOrderInfoRq rq = new OptOrderInfoRq(orderBean.orderno, "2");
                    mPresenter.get(rq, true, 128);
                }
            }).show();
        } else if (TextUtils.equals(MyStringUtils.checkNull(orderBean.btnstate), "2")) {
            THDDialogUtils.createMessageNegativeDialog("确定删除", "删除之后无法找回", "确认", new OnCommitListener() {
                @Override
                public void onCommit(int what, Object data) {
                    DeleteOrderRq rq = new DeleteOrderRq(orderBean.orderno);
                    mPresenter.get(rq, true, 16);
                }
            }).show();
        } else if (TextUtils.equals(MyStringUtils.checkNull(orderBean.btnstate), "1")) {
            // detailsBean is passed as the detailsBean extra for the rating screen to read.
            ARouterUtils.navigation("/controllers/ScoreToOrder", new ARouterUtils.Builder().put("detailsBean", detailsBean).build());
        }
    }

    @Override
    protected boolean useARouterInject() {
        return true;
    }
}
