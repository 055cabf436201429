/*
 * Copies the launching intent's serializable "UserInfo" extra into the monitor activity's user
 * field when ARouter calls inject. It first looks up SerializationService through ARouter. The
 * target must be a ThermometerMonitorActivity, and user becomes null when the extra is absent.
 */
package com.valmelia.module.thermometer.ui.activity.monitor;

import com.valmelia.library.model.model.bean.BabyInfoBean;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ThermometerMonitorActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ThermometerMonitorActivity substitute = (ThermometerMonitorActivity)target;
    //noinspection nullable
    substitute.user = (com.valmelia.library.model.model.bean.BabyInfoBean)substitute.getIntent().getSerializableExtra("UserInfo");
  }
}
