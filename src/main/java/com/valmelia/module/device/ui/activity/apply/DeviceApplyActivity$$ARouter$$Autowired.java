package com.valmelia.module.device.ui.activity.apply;

import s.g_2;

import t.i;

import u.a_2;

public class DeviceApplyActivity$$ARouter$$Autowired implements i {
  private g_2 serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.j().p(g_2.class);
    DeviceApplyActivity substitute = (DeviceApplyActivity)target;
    // Key must match the @a_2 name used by the sender; a missing extra leaves hospitalInfo null.
    substitute.hospitalInfo = (com.valmelia.library.model.model.bean.HospitalInfoBean)substitute.getIntent().getSerializableExtra("HospitalInfoBean");
  }
}
