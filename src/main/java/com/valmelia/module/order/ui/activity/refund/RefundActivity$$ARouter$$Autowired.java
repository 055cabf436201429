/*
 * Copies the "OrderId" intent extra into RefundActivity.orderId when ARouter injects a
 * RefundActivity target, and keeps the field's current value when the extra is absent. The
 * SerializationService it looks up is stored but not read here.
 */
package com.valmelia.module.order.ui.activity.refund;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class RefundActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RefundActivity substitute = (RefundActivity) target;
        substitute.orderId = substitute.getIntent().getIntExtra("OrderId", substitute.orderId);
    }
}
