/*
 * Shows one store category as an icon and a name in the home module grid, and opens the category
 * list for that category when the row is tapped.
 */
package com.dalnetra.platform.adapter.home;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.library.common.widget.THDRadiusImageView;
import com.lormerix.utils.ImageUtils;
import com.lormerix.utils.MyStringUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.home_controller.vo.HomeBean;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

/**
 * 功能模块
 *
 */

public class ModuleItem extends AbsDelegateAdapter<HomeBean.DataBean.StoreTypeBean> {
  @BindView(R.id.item_category)
  THDRadiusImageView itemCategory;
  @BindView(R.id.module_name)
  TextView moduleName;

  @Override
  public void setViews() {

  }

  @Override
  public int getLayoutResId() {
    return R.layout.adapter_module_item;
  }

  @Override
  public void bindViews(View view) {
    super.bindViews(view);
    // The listener is set once per view and reads the inherited mBean when tapped, not when bound,
    // so it sends whatever id mBean holds at tap time under the key ids.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ARouterUtils.navigation("/controllers/AllCategoryList", new ARouterUtils.Builder().put("ids", mBean.id).build());
      }
    });
  }

  @Override
  public void handleData(RecyclerView.ViewHolder viewHolder, HomeBean.DataBean.StoreTypeBean storeType, int position) {
    super.handleData(viewHolder, storeType, position);
    moduleName.setText(storeType.typename);
    // id "-1" marks the "all categories" entry, which uses a built-in icon
    if (TextUtils.equals(MyStringUtils.checkNull(storeType.id), "-1")) {
      itemCategory.setImageResource(R.mipmap.ic_default_all_category);
    } else {
      // Both branches set the image on every bind, so a recycled row that last showed the
      // all-categories icon gets it replaced by the remote icon, and the other way round.
      ImageUtils.loadImg(itemCategory, storeType.typeimg);
    }
  }
}
