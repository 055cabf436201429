/*
 * Copies intent extras into a HeartMonitorSettingActivity. The "value" string goes into inputValue
 * and the "Int" integer into threshold. Each field keeps its current value when its extra is
 * absent.
 */
package com.taltavel.luckbaby.ui.activity.heartsetting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HeartMonitorSettingActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HeartMonitorSettingActivity substitute = (HeartMonitorSettingActivity)target;
    // The extras bundle is checked for null first; getIntExtra needs no such check because it
    // returns the given default by itself.
    substitute.inputValue = substitute.getIntent().getExtras() == null ? substitute.inputValue : substitute.getIntent().getExtras().getString("value", substitute.inputValue);
    substitute.threshold = substitute.getIntent().getIntExtra("Int", substitute.threshold);
  }
}
