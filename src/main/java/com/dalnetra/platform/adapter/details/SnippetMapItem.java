/*
 * Shows a scenic area's full address and opens a map navigation dialog for its coordinates when
 * the address is tapped. handleData sets the text from the bound bean. The click handler from
 * setViews reads the inherited mBean field at tap time, not when the listener is created.
 */
package com.dalnetra.platform.adapter.details;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.library.utils.MapNaviUtils;
import com.lormerix.utils.THDDialogUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.scenic_spot_controller.vo.ScenicAreaDetailsBean;

public class SnippetMapItem extends AbsDelegateAdapter<ScenicAreaDetailsBean.DataBean> {

    @BindView(R.id.shopAddress)
    TextView _shopAddress;

    @Override
    public void setViews() {
        _shopAddress.setOnClickListener((View v) -> {
            // mBean must be set before the first tap, since its latitude, longitude and address
            // are read here.
            THDDialogUtils.showMapNaviDialog(new MapNaviUtils.LatLng(mBean.latitude, mBean.longitude) , null, mBean.fulladdress);
        });
    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, ScenicAreaDetailsBean.DataBean data, int itemPosition) {
        super.handleData(holder, data, itemPosition);
        _shopAddress.setText(data.fulladdress);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_snipper_map_item;
    }
}
