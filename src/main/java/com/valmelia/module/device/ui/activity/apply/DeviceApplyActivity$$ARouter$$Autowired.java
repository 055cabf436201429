package com.valmelia.module.device.ui.activity.apply;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceApplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceApplyActivity substitute = (DeviceApplyActivity)target;
    // Key must match the @Autowired name used by the sender; a missing extra leaves hospitalInfo null.
    substitute.hospitalInfo = (com.valmelia.library.model.model.bean.HospitalInfoBean)substitute.getIntent().getSerializableExtra("HospitalInfoBean");
  }
}
