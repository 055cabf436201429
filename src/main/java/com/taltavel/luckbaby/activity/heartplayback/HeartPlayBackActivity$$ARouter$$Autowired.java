/*
 * Fills the activity's two route-injected fields from its launching intent: the serializable extra
 * "Model" becomes monitorItem, and the boolean extra "Boolean" becomes isRemote, keeping its
 * current value when that extra is absent.
 */
package com.taltavel.luckbaby.activity.heartplayback;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;

public class HeartPlayBackActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HeartPlayBackActivity substitute = (HeartPlayBackActivity)target;
    substitute.monitorItem = (MonitorUpLoadItemBean) substitute.getIntent().getSerializableExtra("Model");
    substitute.isRemote = substitute.getIntent().getBooleanExtra("Boolean", substitute.isRemote);
  }
}
