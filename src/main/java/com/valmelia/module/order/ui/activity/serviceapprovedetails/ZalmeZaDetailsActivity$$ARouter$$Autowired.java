/*
 * Fills ZalmeZaDetailsActivity's recordId and sourceType from intent extras when ARouter injects
 * the activity.
 */
package com.valmelia.module.order.ui.activity.serviceapprovedetails;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("ALL")
public class ZalmeZaDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ZalmeZaDetailsActivity substitute = (ZalmeZaDetailsActivity)target;
    substitute.recordId = substitute.getIntent().getIntExtra("recordId", substitute.recordId);
    // The extra key is literally Int, matching the @Autowired name. Each field keeps its current
    // value when its extra is missing.
    substitute.sourceType = substitute.getIntent().getIntExtra("Int", substitute.sourceType);

  }
}
