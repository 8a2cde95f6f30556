/*
 * Injector for OrderStateFragment that copies the "orderState" string from the fragment's
 * arguments into its field. It also fetches ARouter's SerializationService, though only a plain
 * string is read here.
 */
package com.dalnetra.platform.ui.fragments;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderStateFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderStateFragment substitute = (OrderStateFragment)target;
    substitute.orderState = substitute.getArguments().getString("orderState");
  }
}
