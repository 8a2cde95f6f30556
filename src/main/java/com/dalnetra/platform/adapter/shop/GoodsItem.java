/*
 * Shows one product search result with name, price and image, and opens the product details route
 * when the row is tapped. The click handler set in bindViews reads the item's bean at tap time, so
 * it follows rebinding.
 */
package com.dalnetra.platform.adapter.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.library.common.widget.THDRadiusImageView;
import com.lormerix.utils.ImageUtils;
import com.lormerix.utils.MyStringUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.product_controller.bean.GoodsSearchBean;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

public class GoodsItem extends AbsDelegateAdapter<GoodsSearchBean.DataBean> {
    @BindView(R.id.img)
    THDRadiusImageView _img;
    @BindView(R.id.content)
    TextView _content;
    @BindView(R.id.cost)
    TextView _cost;

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_lq_secondary_linear;
    }

    @Override
    public void setViews() {

    }

    @Override
    public void bindViews(View root) {
        super.bindViews(root);
        // The route receives the product id under the key ids; mBean is read when tapped, not when
        // the listener is set.
        root.setOnClickListener(v -> ARouterUtils.navigation("/controllers/GoodsDetails", new ARouterUtils.Builder()
                .put("ids", mBean.productid)
                .build()));
    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, GoodsSearchBean.DataBean dataBean, int position) {
        super.handleData(holder, dataBean, position);
        try {
            _content.setText(MyStringUtils.checkNull(dataBean.productname));
            _cost.setText(MyStringUtils.checkNull(dataBean.unitprice));
            // Unlike the text fields, the image URL is passed to loadImg without checkNull.
            ImageUtils.loadImg(_img, dataBean.productimg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
