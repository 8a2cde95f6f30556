/*
 * Fills the second section of an order details screen, showing an OrderDetailsBean's reservenum,
 * arrivetime and remark in three LabelViews. It is display only and has no listeners.
 */
package com.dalnetra.platform.adapter.order;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.library.common.widget.LabelView;
import com.lormerix.utils.MyStringUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.order_controller.bean.OrderDetailsBean;

/**
 * 第二部分，展示订单的基本信息
 */
public class SnippetPart2Item extends AbsDelegateAdapter<OrderDetailsBean> {

    /**
     * Receives reservenum, the value that OrderItem shows in its population view.
     */
    @BindView(R.id.totals)
    LabelView _totals;

    @BindView(R.id.time)
    LabelView _time;

    @BindView(R.id.marker)
    LabelView _marker;

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_snippet_order_part_2_item;
    }

    @Override
    public void setViews() {

    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, OrderDetailsBean bean, int pos) {
        // A failure in any setText is printed, and the later views keep their earlier text.
        try{
            _totals.setText(MyStringUtils.checkNull(bean.reservenum));
            _time.setText(MyStringUtils.checkNull(bean.arrivetime));
            _marker.setText(MyStringUtils.checkNull(bean.remark));
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
