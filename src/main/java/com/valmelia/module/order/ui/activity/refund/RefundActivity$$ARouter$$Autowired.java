package com.valmelia.module.order.ui.activity.refund;

import s.SerializationService;

import t.ISyringe;

import u.ARouter;

public class RefundActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.j().p(SerializationService.class);
        RefundActivity substitute = (RefundActivity) target;
        // If the extra is missing, the field keeps its current value, which is 0 before injection.
        substitute.orderId = substitute.getIntent().getIntExtra("OrderId", substitute.orderId);
    }
}
