/*
 * Copies the int extra named State from the launching intent into CouponActivity.state, and keeps
 * the field's current value when that extra is absent.
 */
package com.valmelia.module.consultation.ui.activity.coupon;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CouponActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast is unconditional, so the target must be a CouponActivity.
    CouponActivity substitute = (CouponActivity)target;
    substitute.state = substitute.getIntent().getIntExtra("State", substitute.state);
  }
}
