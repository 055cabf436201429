/*
 * Copies the "value" extra from the launching Intent into the activity's title field, keeping the
 * field's current value when the Intent has no extras.
 */
package com.taltavel.luckbaby.activity.heartsetting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HeartMonitorSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HeartMonitorSettingActivity substitute = (HeartMonitorSettingActivity)target;
    // When extras exist but lack the "value" key, getString falls back to the current title, so
    // the field is left unchanged.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("value", substitute.title);
  }
}
