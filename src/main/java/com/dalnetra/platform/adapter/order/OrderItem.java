/*
 * Renders one order row in a list and routes its taps. handleData copies the bean's storename,
 * handsel, orderdesc, reserveperson, mobile, reservenum and arrivetime into the views that
 * OrderItem_ViewBinding fills in, loads storeadimg into the image, and rebuilds the bottom button
 * panel. Tapping the row, or a panel button of type 89 or 333, navigates to the order details
 * route with the current mBean attached. Any other panel button is forwarded to the listener
 * passed to the constructor.
 */
package com.dalnetra.platform.adapter.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.library.common.widget.LabelView;
import com.lormerix.utils.ImageUtils;
import com.lormerix.utils.MyStringUtils;
import com.lormerix.widget.OnCommitListener;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.order_controller.bean.MyOrderBean;
import com.dalnetra.platform.ui.widget.OrderBottomPanel;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

import java.util.Arrays;

/**
 * Delegate adapter for MyOrderBean.DataBean rows. The annotated fields below stay null until
 * OrderItem_ViewBinding has run against the row view.
 */
public class OrderItem extends AbsDelegateAdapter<MyOrderBean.DataBean> {

    @BindView(R.id.shopName)
    TextView _shopName;

    @BindView(R.id.state)
    TextView _state;

    @BindView(R.id.img)
    ImageView _img;

    @BindView(R.id.price)
    LabelView _price;

    @BindView(R.id.part1)
    TextView _part1;

    @BindView(R.id.reserveName)
    TextView _reserveName;

    @BindView(R.id.mobile)
    TextView _mobile;

    @BindView(R.id.population)
    TextView _population;

    @BindView(R.id.time)
    TextView _time;

    @BindView(R.id.panel)
    OrderBottomPanel _panel;

    /**
     * Receives panel presses other than 89 and 333. It may be null, in which case those presses do
     * nothing.
     */
    private OnCommitListener mListener;

    public OrderItem(OnCommitListener listener){
        mListener = listener;
    }

    @Override
    public int getLayoutResId() {
        // The layout must contain every id looked up in OrderItem_ViewBinding, because each lookup
        // there is required.
        return R.layout.adapter_order_item;
    }

    @Override
    public void bindViews(View itemView) {
        super.bindViews(itemView);
        // mBean is read when the click happens, not when the listener is attached, so a recycled
        // row opens the order it currently shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouterUtils.navigation("/controllers/OrderDetails",new ARouterUtils.Builder()
                        .put("orderBean",mBean)
                        .build());
            }
        });
    }

    @Override
    public void setViews() {
        // The panel listener is attached once per view, and it also reads the inherited mBean only
        // at press time, so it follows rebinding.
        _panel.setOnCommitListener(new OnCommitListener() {
            @Override
            public void onCommit(int type, Object obj) {
                // 89 and 333 open the order details; any other button is passed on
                switch (type) {
                    case 89:
                    case 333:
                        ARouterUtils.navigation("/controllers/OrderDetails", new ARouterUtils.Builder()
                                .put("orderBean", mBean)
                                .build());
                        break;
                    default:
                        if (mListener != null) {
                            // The panel's own type and obj are dropped. The listener always gets 0
                            // and the bean, so it cannot tell which button was pressed.
                            mListener.onCommit(0, mBean);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, MyOrderBean.DataBean bean, int pos) {
        super.handleData(holder, bean, pos);
        // If any step throws, the trace is printed and the views after that step keep whatever
        // they showed before, for example data from a previously bound order.
        try {
            _shopName.setText(MyStringUtils.checkNull(bean.storename));
            _price.setText(MyStringUtils.checkNull(bean.handsel));
            _state.setText(MyStringUtils.checkNull(bean.orderdesc));
            _reserveName.setText(MyStringUtils.checkNull(bean.reserveperson));
            _mobile.setText(MyStringUtils.checkNull(bean.mobile));
            _population.setText(MyStringUtils.checkNull(bean.reservenum));
            _time.setText(MyStringUtils.checkNull(bean.arrivetime));
            // With an id of 89, two buttons appear, 89 and the fixed 333, and both open details.
            // With an id of 5, pressing the first button calls mListener.onCommit(0, mBean). With
            // -1, no buttons appear.
            if (bean.getButtonStateId() > -1) {
                _panel.setTextBtn(Arrays.asList(new OrderBottomPanel.BTN(bean.getButtonState(),bean.getButtonStateId()),
                        new OrderBottomPanel.BTN("查看详情", 333)));
            } else {
                // Clearing the panel keeps a reused row from showing the buttons of an earlier
                // order.
                _panel.removeAllViewsInLayout();
            }
            ImageUtils.loadImg(_img, bean.storeadimg);
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
