package com.valmelia.module.order.ui.activity.stopservice;

import service.SerializationService;

import template.ISyringe;

import launcher.ARouter;

public class StopServiceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StopServiceActivity substitute = (StopServiceActivity)target;
    // Reads the "Int" extra into type and keeps the field's current value when the extra is
    // absent.
    substitute.type = substitute.getIntent().getIntExtra("Int", substitute.type);
  }
}
