package com.valmelia.module.device.ui.activity.activation;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceActivationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceActivationActivity substitute = (DeviceActivationActivity)target;
    // Key must match the @Autowired name and the sender's extra; a missing extra leaves activationBean
    // null.
    substitute.activationBean = (com.valmelia.library.model.model.bean.DeviceActivationBean)substitute.getIntent().getSerializableExtra("DeviceActivationBean");
  }
}
