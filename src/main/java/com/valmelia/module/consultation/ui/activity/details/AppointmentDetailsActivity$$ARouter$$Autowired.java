/*
 * Reads the "Id" int extra and the "Boolean" flag extra from the target activity's intent into
 * appointmentId and hideActions. When an extra is missing, the field keeps the value it already
 * had.
 */
package com.valmelia.module.consultation.ui.activity.details;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AppointmentDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppointmentDetailsActivity substitute = (AppointmentDetailsActivity)target;
    substitute.appointmentId = substitute.getIntent().getIntExtra("Id", substitute.appointmentId);
    substitute.hideActions = substitute.getIntent().getBooleanExtra("Boolean", substitute.hideActions);
  }
}
