/*
 * Lets the user rate one order, reached through the route "/controllers/ScoreToOrder". initData
 * fills the order number, store name, address, handsel and store image from the injected
 * detailsBean and registers the commit button. A tap on commit sends an AppraiseOrderRq holding
 * the order number and the star rating, tagged with the request code 8. callback acts only on that
 * code: on success it shows the server message, posts a REFRESH event and closes the screen.
 * useARouterInject returns true, which opts this screen into router field injection for
 * detailsBean.
 */
package com.dalnetra.platform.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lormerix.base.BaseEvent;
import com.lormerix.base.BasicsImplActivity;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.LabelView;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.lormerix.library.utils.EventBusUtils;
import com.lormerix.utils.ImageUtils;
import com.lormerix.utils.MyStringUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.order_controller.AppraiseOrderRq;
import com.dalnetra.platform.http.order_controller.bean.OrderDetailsBean;

@Route(path = "/controllers/ScoreToOrder")
public class AppraiseToOrderActivity extends BasicsImplActivity {

    @BindView(R.id.topbar)
    THDTopBar _topbar;
    @BindView(R.id.orderNo)
    LabelView _orderNo;
    @BindView(R.id.shopImg)
    ImageView _shopImg;
    @BindView(R.id.shopName)
    TextView _shopName;
    @BindView(R.id.shopAddress)
    TextView _shopAddress;
    @BindView(R.id.handsel)
    LabelView _handsel;
    @BindView(R.id.ratingBar)
    RatingBar _ratingBar;
    @BindView(R.id.commit)
    AlphaTextView _commit;

    /**
     * Set by the generated Autowired injector from the "detailsBean" extra. initData and onRxClick
     * read its fields without a null check, so it must be set before initData runs.
     */
    @Autowired
    protected OrderDetailsBean detailsBean;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_score_to_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar(_topbar, "评价订单");
        _orderNo.setText(MyStringUtils.checkNull(detailsBean.orderno));
        _shopName.setText(MyStringUtils.checkNull(detailsBean.storename));
        _shopAddress.setText(MyStringUtils.checkNull(detailsBean.fulladdress));
        // The handsel is shown with a "￥" prefix, and "-" is passed to checkNull along with it.
        // For example, a checkNull result of "20" displays as "￥20".
        _handsel.setText(String.format("￥%s", MyStringUtils.checkNull(detailsBean.handsel, "-")));
        ImageUtils.loadImg(_shopImg, detailsBean.storeadimg);
        // Registering the button sends its taps to onRxClick.
        addRxClick(_commit);
    }

    @Override
    protected boolean useARouterInject() {
        return true;
    }

    @Override
    public void onRxClick(View view) {
        switch (view.getId()) {
            case R.id.commit:
                // The float rating is cast to int before it becomes a string, so 3.5 stars send
                // "3" and 5.0 stars send "5".
                AppraiseOrderRq rq = new AppraiseOrderRq(detailsBean.orderno, String.valueOf((int) _ratingBar.getRating()));
                // The code 8 ties this request to the branch in callback that handles its
                // response.
                mPresenter.get(rq, true, 8);
                break;
        }
    }

    @Override
    public void callback(BasicsResponse response, int what, Object object) {
        try {
            // Responses with any other code, and failed responses with code 8, are ignored without
            // any message to the user.
            if (8 == what) {
                if (response.isSucceed()) {
                    ToastUtils.showShort(response.getMsg());
                    // Any listener for REFRESH events receives the tag "appraise_order_success"
                    // before this screen closes.
                    EventBusUtils.post(BaseEvent.CommonEvent.REFRESH, "appraise_order_success");
                    finish();
                }
            }
        } catch (Exception e) {
            // An exception is printed and swallowed, so the screen stays open.
            e.printStackTrace();
        }
    }
}
