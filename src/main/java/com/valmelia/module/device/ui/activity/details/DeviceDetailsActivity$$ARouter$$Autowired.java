package com.valmelia.module.device.ui.activity.details;

import routerservice.SerializationService;

import routertemplate.ISyringe;

import routerlauncher.ARouter;

public class DeviceDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.j().p(SerializationService.class);
    DeviceDetailsActivity substitute = (DeviceDetailsActivity)target;
    substitute.recordItemBean = (com.valmelia.library.model.model.bean.DeviceRecordItemBean)substitute.getIntent().getSerializableExtra("DeviceRoundItemBean");
    substitute.recordId = substitute.getIntent().getIntExtra("recordId", substitute.recordId);
  }
}
