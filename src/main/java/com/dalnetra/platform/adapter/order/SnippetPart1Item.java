/*
 * Fills the first section of an order details screen from an OrderDetailsBean, showing its
 * handsel, reserveperson and mobile in three LabelViews. There are no listeners and no state apart
 * from the bound views.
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
 * 第一部分，展示订单的基本信息
 */
public class SnippetPart1Item extends AbsDelegateAdapter<OrderDetailsBean> {

    /**
     * Receives bean.handsel as passed through checkNull.
     */
    @BindView(R.id.price)
    LabelView _price;

    @BindView(R.id.person)
    LabelView _person;

    @BindView(R.id.mobile)
    LabelView _mobile;

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_snippet_order_part_1_item;
    }

    /**
     * Nothing to set up. The section is display only.
     */
    @Override
    public void setViews() {

    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, OrderDetailsBean bean, int pos) {
        // If a setText throws, the views after it keep their old text and the error is only
        // printed.
        try{
            _price.setText(MyStringUtils.checkNull(bean.handsel));
            _person.setText(MyStringUtils.checkNull(bean.reserveperson));
            _mobile.setText(MyStringUtils.checkNull(bean.mobile));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
