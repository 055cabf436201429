/*
 * Copies intent extras into a ServiceDetailedActivity when ARouter injects it: the "State" int
 * goes into state and the "Boolean" boolean into stopOnExit, and each field keeps its current
 * value when its extra is absent.
 */
package com.valmelia.module.order.ui.activity.servicedetailed;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ServiceDetailedActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ServiceDetailedActivity substitute = (ServiceDetailedActivity)target;
    substitute.state = substitute.getIntent().getIntExtra("State", substitute.state);
    substitute.stopOnExit = substitute.getIntent().getBooleanExtra("Boolean", substitute.stopOnExit);
  }
}
