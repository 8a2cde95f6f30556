/*
 * Shows the shop header of an order details screen. From an OrderDetailsBean it sets the order
 * description, store name and full address, and loads storeadimg into the shop image. setViews
 * installs nothing.
 */
package com.dalnetra.platform.adapter.order;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.utils.ImageUtils;
import com.lormerix.utils.MyStringUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.order_controller.bean.OrderDetailsBean;

/**
 * 订单的门店信息
 */
public class SnippetShopItem extends AbsDelegateAdapter<OrderDetailsBean> {

    @BindView(R.id.shopImg)
    ImageView _shopImg;

    @BindView(R.id.orderStateDesc)
    TextView _orderStateDesc;

    @BindView(R.id.shopName)
    TextView _shopName;

    @BindView(R.id.shopAddress)
    TextView _shopAddress;

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_snippet_order_shop_item;
    }

    @Override
    public void setViews() {
    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, OrderDetailsBean bean, int pos) {
        // The texts are set before the image is loaded, so an exception from the image load still
        // leaves all three texts updated.
        try{
            _orderStateDesc.setText(MyStringUtils.checkNull(bean.orderdesc));
            _shopName.setText(MyStringUtils.checkNull(bean.storename));
            _shopAddress.setText(MyStringUtils.checkNull(bean.fulladdress));
            // The same storeadimg field feeds the row image in OrderItem.
            ImageUtils.loadImg(_shopImg,bean.storeadimg);
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
