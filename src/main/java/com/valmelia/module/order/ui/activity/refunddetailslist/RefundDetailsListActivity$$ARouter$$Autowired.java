/*
 * Copies the OrderId intent extra into RefundDetailsListActivity.orderId when ARouter injects the
 * activity.
 */
package com.valmelia.module.order.ui.activity.refunddetailslist;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("ALL")
public class RefundDetailsListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RefundDetailsListActivity substitute = (RefundDetailsListActivity)target;
    // The current field value is the fallback, so a launch without OrderId leaves orderId
    // unchanged, which for a fresh activity is the int default 0.
    substitute.orderId = substitute.getIntent().getIntExtra("OrderId", substitute.orderId);

  }
}
