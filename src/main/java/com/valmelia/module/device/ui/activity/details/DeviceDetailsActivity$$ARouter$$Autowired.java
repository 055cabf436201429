/*
 * Copies two launch extras into a DeviceDetailsActivity: the record bean stored under the key
 * "DeviceRoundItemBean", which MyDeviceActivity uses when it opens the details page, and the int
 * "recordId".
 */
package com.valmelia.module.device.ui.activity.details;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast fails for any target that is not a DeviceDetailsActivity.
    DeviceDetailsActivity substitute = (DeviceDetailsActivity)target;
    substitute.recordItem = (com.valmelia.library.model.model.bean.DeviceRecordItemBean)substitute.getIntent().getSerializableExtra("DeviceRoundItemBean");
    // The field's current value is the default, so a missing extra leaves recordId unchanged.
    substitute.recordId = substitute.getIntent().getIntExtra("recordId", substitute.recordId);
  }
}
