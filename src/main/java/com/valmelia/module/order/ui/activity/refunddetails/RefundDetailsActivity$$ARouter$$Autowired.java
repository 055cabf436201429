/*
 * Injects the "OrderId" intent extra into RefundDetailsActivity.orderId when ARouter calls inject
 * on that activity.
 */
package com.valmelia.module.order.ui.activity.refunddetails;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RefundDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up from ARouter on each inject.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RefundDetailsActivity substitute = (RefundDetailsActivity)target;
    // If the intent has no "OrderId" extra, the field keeps its current value, which is 0 for a
    // fresh activity.
    substitute.orderId = substitute.getIntent().getIntExtra("OrderId", substitute.orderId);
  }
}
