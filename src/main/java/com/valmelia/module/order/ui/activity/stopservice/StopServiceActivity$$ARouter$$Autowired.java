/*
 * Sets the target StopServiceActivity's type from the intent extra keyed "Int". When that extra is
 * absent, getIntExtra returns the field's current value, so the default is kept.
 */
package com.valmelia.module.order.ui.activity.stopservice;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class StopServiceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StopServiceActivity substitute = (StopServiceActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("Int", substitute.type);
  }
}
