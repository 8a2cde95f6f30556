/*
 * Renders one scenic spot card, an image and its name, inside the horizontal gallery, and opens
 * that spot's details when tapped. It extends AbsAdapterItem rather than AbsDelegateAdapter, so
 * handleData receives no ViewHolder.
 */
package com.dalnetra.platform.adapter.home;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lormerix.adapter.AbsAdapterItem;
import com.lormerix.library.common.widget.THDRadiusImageView;
import com.lormerix.utils.ImageUtils;
import com.lormerix.utils.MyStringUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.home_controller.vo.HomeBean;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

public class ScenicAreaItem extends AbsAdapterItem<HomeBean.DataBean.ScenicSpotBean> {
  @BindView(R.id.img)
  THDRadiusImageView _img;
  @BindView(R.id.text)
  TextView _text;

  @Override
  public void setViews() {

  }

  @Override
  public int getLayoutResId() {
    return R.layout.adapter_home_scenice_area_item;
  }

  @Override
  public void bindViews(View view) {
    super.bindViews(view);
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Opens /controllers/ScenicAreaDetails with the id read from mBean at tap time under the
        // key ids.
        ARouterUtils.navigation("/controllers/ScenicAreaDetails", new ARouterUtils.Builder().put("ids", mBean.id).build());
      }
    });
  }

  @Override
  public void handleData(HomeBean.DataBean.ScenicSpotBean scenicSpot, int position) {
    super.handleData(scenicSpot, position);
    // Any exception while loading the image or setting the name is printed and swallowed, so one
    // bad record leaves its card partly filled instead of stopping the bind.
    try {
      ImageUtils.loadImg(_img, MyStringUtils.getRealUrl(scenicSpot.photo));
      _text.setText(MyStringUtils.checkNull(scenicSpot.scenicname));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
