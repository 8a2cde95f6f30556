/*
 * Fills ReportMemberActivity.memberId from the launching intent's "memberId" string extra; the
 * field is null when that extra is absent. The cast requires the target to be a
 * ReportMemberActivity.
 */
package com.dalnetra.platform.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReportMemberActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReportMemberActivity substitute = (ReportMemberActivity)target;
    substitute.memberId = substitute.getIntent().getStringExtra("memberId");
  }
}
