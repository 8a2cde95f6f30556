/*
 * Shows one option row as a name and a value from an OptionBean. The name's colour comes from the
 * bean's nameColor when that is positive, and otherwise from font_gray_light.
 */
package com.dalnetra.platform.adapter.order;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.lormerix.adapter.AbsDelegateAdapter;
import com.dalnetra.platform.R;
import com.dalnetra.platform.adapter.order.bean.OptionBean;

public class SnippetOptionItem extends AbsDelegateAdapter<OptionBean> {

    @BindView(R.id.opName)
    TextView _opName;

    @BindView(R.id.opValue)
    TextView _opValue;

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_snippet_order_option_item;
    }
    /**
     * Nothing to wire up. Rows carry no listeners.
     */
    @Override
    public void setViews() {
    }
    @Override
    public void handleData(RecyclerView.ViewHolder holder, OptionBean bean, int pos) {
        try {
            _opName.setText(bean.opName);
            _opValue.setText(bean.opValue);
            // A positive nameColor is treated as a colour resource id. A value of 0 or below, such
            // as the int default of 0, falls back to font_gray_light.
            _opName.setTextColor(bean.nameColor > 0 ? _opName.getContext().getResources().getColor(bean.nameColor) :
                    _opName.getContext().getResources().getColor(R.color.font_gray_light));
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
