/*
 * Fills a DeviceSearchActivity's monitorType and state fields from the "MonitorType" and "State"
 * int extras of its launch Intent. inject casts its Object argument to that activity, so any other
 * target type throws ClassCastException.
 */
package com.valmelia.module.device.ui.activity.search;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceSearchActivity substitute = (DeviceSearchActivity)target;
    // When an extra is missing, getIntExtra returns the field's current value, so the field keeps
    // its default.
    substitute.monitorType = substitute.getIntent().getIntExtra("MonitorType", substitute.monitorType);
    substitute.state = substitute.getIntent().getIntExtra("State", substitute.state);
  }
}
