/*
 * Copies the route argument "ids" from a ShopGoodsFragment's arguments Bundle into its ids field.
 */
package com.dalnetra.platform.ui.fragments;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopGoodsFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopGoodsFragment substitute = (ShopGoodsFragment)target;
    // With no arguments Bundle this throws NullPointerException; a missing "ids" key leaves the
    // field null.
    substitute.ids = substitute.getArguments().getString("ids");
  }
}
