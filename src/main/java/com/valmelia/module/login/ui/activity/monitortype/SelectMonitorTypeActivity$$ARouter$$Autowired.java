/*
 * Injects the "Boolean" route extra into SelectMonitorTypeActivity.showBackBtn after first
 * fetching ARouter's SerializationService; when the intent has no such extra, the field keeps the
 * value it already holds.
 */
package com.valmelia.module.login.ui.activity.monitortype;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectMonitorTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectMonitorTypeActivity substitute = (SelectMonitorTypeActivity)target;
    substitute.showBackBtn = substitute.getIntent().getBooleanExtra("Boolean", substitute.showBackBtn);
  }
}
