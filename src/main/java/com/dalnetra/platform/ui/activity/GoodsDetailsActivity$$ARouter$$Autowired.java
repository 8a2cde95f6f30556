/*
 * Copies the "ids" string extra of the launching intent into GoodsDetailsActivity.ids. If the
 * extra is absent the field is null, and that value then goes unchanged into the product-detail
 * request.
 */
package com.dalnetra.platform.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsDetailsActivity substitute = (GoodsDetailsActivity)target;
    substitute.ids = substitute.getIntent().getStringExtra("ids");
  }
}
