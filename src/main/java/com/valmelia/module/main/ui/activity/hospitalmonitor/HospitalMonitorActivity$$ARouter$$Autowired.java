/*
 * Fills the activity's two @Autowired fields from its launching Intent: the edit flag from the
 * "Boolean" extra and the record from the "Bean" extra. HospitalMonitorActivity.init reads both,
 * so this injection must run before it.
 */
package com.valmelia.module.main.ui.activity.hospitalmonitor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.bean.HospitalMonitorBean;

public class HospitalMonitorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HospitalMonitorActivity substitute = (HospitalMonitorActivity)target;
    // If the extra is absent, the field keeps its current value, which is false for a new
    // activity, so the page opens in apply mode.
    substitute.isEdit = substitute.getIntent().getBooleanExtra("Boolean", substitute.isEdit);
    // A missing extra leaves monitorBean null, and init then prefills the form from the user's
    // info even when isEdit is true.
    substitute.monitorBean = (HospitalMonitorBean)substitute.getIntent().getSerializableExtra("Bean");
  }
}
