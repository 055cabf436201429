/*
 * Fills the activity's deviceName field from the launching intent's "DeviceName" extra when
 * ARouter injects the target; if the intent has no extras, or lacks that key, the field keeps its
 * current value.
 */
package com.valmelia.module.urine.ui.activity.bluetooth;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BluetoothModifyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BluetoothModifyActivity substitute = (BluetoothModifyActivity)target;
    substitute.deviceName = substitute.getIntent().getExtras() == null ? substitute.deviceName : substitute.getIntent().getExtras().getString("DeviceName", substitute.deviceName);
  }
}
