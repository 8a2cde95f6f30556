/*
 * Fills a goods detail row with the product name, price label and introduction taken from a
 * GoodsDetailsBean. Each value passes through MyStringUtils.checkNull before display. The block is
 * wrapped in a catch, so a failure while binding only prints a stack trace.
 */
package com.dalnetra.platform.adapter.details;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.library.common.widget.LabelView;
import com.lormerix.utils.MyStringUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.product_controller.bean.GoodsDetailsBean;

public class SnippetGoodsInfoItem extends AbsDelegateAdapter<GoodsDetailsBean> {

    @BindView(R.id.goodsName)
    TextView _goodsName;

    @BindView(R.id.cost)
    LabelView _cost;

    @BindView(R.id.intro)
    TextView _intro;

    @Override
    public void setViews() {

    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, GoodsDetailsBean data, int itemPosition) {
        super.handleData(holder, data, itemPosition);
        // A null data throws on the first field access. The catch then skips the remaining setText
        // calls, and those views keep their earlier text.
        try {
            _goodsName.setText(MyStringUtils.checkNull(data.productname));
            _cost.setText(MyStringUtils.checkNull(data.preic));
            _intro.setText(MyStringUtils.checkNull(data.productdtail));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_goods_details_info_item;
    }

}
