/*
 * Sets the target activity's deviceBean from the Serializable intent extra keyed "DeviceBean" when
 * ARouter runs injection for it. The target is cast to UpdateDeviceActivity, and the field stays
 * null when the extra is absent.
 */
package com.valmelia.module.device.ui.activity.update;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.bean.DeviceBean;

public class UpdateDeviceActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpdateDeviceActivity substitute = (UpdateDeviceActivity)target;
    substitute.deviceBean = (DeviceBean) substitute.getIntent().getSerializableExtra("DeviceBean");
  }
}
