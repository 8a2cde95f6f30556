/*
 * Fills ShopDetailsFragment's routed fields from its arguments Bundle. ids is read as a plain
 * string. shopBean arrives as a serialized string and is parsed into a StoreInfoBean, but only
 * when a SerializationService is registered with ARouter.
 */
package com.dalnetra.platform.ui.fragments;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalnetra.platform.http.home_controller.vo.HomeBean;

public class ShopDetailsFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopDetailsFragment substitute = (ShopDetailsFragment)target;
    // getArguments() must be non-null here, otherwise getString is called on null and throws
    // NullPointerException.
    substitute.ids = substitute.getArguments().getString("ids");
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full generic target type, which the parser
      // needs to build the nested bean.
      substitute.shopBean = serializationService.parseObject(substitute.getArguments().getString("shopBean"), new TypeWrapper<HomeBean.DataBean.StoreInfoBean>(){}.getType());
    } else {
      // Without a service, shopBean keeps its previous value (null by default) and only an error
      // is logged.
      Log.e("ARouter::", "You want automatic inject the field 'shopBean' in class 'ShopDetailsFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
