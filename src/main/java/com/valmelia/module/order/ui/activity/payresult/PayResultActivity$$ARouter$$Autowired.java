/*
 * Copies the launching intent's extras into PayResultActivity: the serializable "PayInfoBean"
 * extra into payInfo and the int "State" extra into state.
 */
package com.valmelia.module.order.ui.activity.payresult;

import com.valmelia.library.model.model.pay.PayInfoBean;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PayResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayResultActivity localTarget = (PayResultActivity) target;
    localTarget.payInfo = (PayInfoBean) localTarget.getIntent().getSerializableExtra("PayInfoBean");
    // When the extra is missing, state keeps the value it already had, which is 0 for a field
    // never set.
    localTarget.state = localTarget.getIntent().getIntExtra("State", localTarget.state);
  }
}
