/*
 * Copies the typeIds string from a TieBaChildFragment's arguments bundle into its typeIds field
 * when ARouter injection runs. The serialization service lookup happens on every injection.
 */
package com.dalnetra.platform.ui.fragments;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TieBaChildFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TieBaChildFragment substitute = (TieBaChildFragment)target;
    // The key typeIds must match the one TieBaFragment puts into each per-type page's route
    // bundle.
    substitute.typeIds = substitute.getArguments().getString("typeIds");
  }
}
