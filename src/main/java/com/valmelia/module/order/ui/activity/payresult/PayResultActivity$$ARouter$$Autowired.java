package com.valmelia.module.order.ui.activity.payresult;

import com.valmelia.library.model.model.pay.PayInfoBean;

import s.g_2;

import t.i;

import u.a_2;

public class PayResultActivity$$ARouter$$Autowired implements i {
  private g_2 serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.j().p(g_2.class);
    PayResultActivity localTarget = (PayResultActivity) target;
    // A missing extra leaves payInfo null. A missing "State" keeps the field's current value.
    localTarget.payInfo = (PayInfoBean) localTarget.getIntent().getSerializableExtra("PayInfoBean");
    localTarget.state = localTarget.getIntent().getIntExtra("State", localTarget.state);
  }
}
