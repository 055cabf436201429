/*
 * Fills the two autowired fields of ThermometerDetailsActivity from its launching Intent. The
 * record comes from the "Model" extra. The share-on-start flag comes from the "Boolean" extra and
 * keeps the field's current value when that extra is absent.
 */
package com.valmelia.module.thermometer.ui.activity.details;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ThermometerDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ThermometerDetailsActivity substitute = (ThermometerDetailsActivity)target;
    // A missing "Model" extra leaves record null, and loadRecordData then returns without showing
    // anything.
    substitute.record = (com.valmelia.library.model.model.bean.TempRecordBean)substitute.getIntent().getSerializableExtra("Model");
    substitute.showShareOnStart = substitute.getIntent().getBooleanExtra("Boolean", substitute.showShareOnStart);
  }
}
