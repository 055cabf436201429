package com.valmelia.module.device.ui.activity.activation;

import s.g_2;

import t.i;

import u.a_2;

public class DeviceActivationActivity$$ARouter$$Autowired implements i {
  private g_2 serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.j().p(g_2.class);
    DeviceActivationActivity substitute = (DeviceActivationActivity)target;
    // Key must match the @a_2 name and the sender's extra; a missing extra leaves activationBean
    // null.
    substitute.activationBean = (com.valmelia.library.model.model.bean.DeviceActivationBean)substitute.getIntent().getSerializableExtra("DeviceActivationBean");
  }
}
