/*
 * Copies intent extras into the fields of the HospitalRelationActivity passed to inject, which
 * fails with a ClassCastException for any other object. Each int and boolean extra falls back to
 * the field's current value when its key is absent. The hospital bean has no fallback and becomes
 * null.
 */
package com.valmelia.module.main.ui.activity.hospital;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.bean.HospitalInfoBean;

public class HospitalRelationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HospitalRelationActivity substitute = (HospitalRelationActivity)target;
    // The keys are the names in the activity's Autowired annotations, so "Int" fills triggerEntry
    // and "Boolean" fills gotoMonitor.
    substitute.triggerEntry = substitute.getIntent().getIntExtra("Int", substitute.triggerEntry);
    substitute.hospitalInfo = (com.valmelia.library.model.model.bean.HospitalInfoBean) substitute.getIntent().getSerializableExtra("HospitalInfoBean");
    substitute.gotoService = substitute.getIntent().getBooleanExtra("isGotoService", substitute.gotoService);
    substitute.monitorType = substitute.getIntent().getIntExtra("MonitorType", substitute.monitorType);
    substitute.gotoMonitor = substitute.getIntent().getBooleanExtra("Boolean", substitute.gotoMonitor);
  }
}
