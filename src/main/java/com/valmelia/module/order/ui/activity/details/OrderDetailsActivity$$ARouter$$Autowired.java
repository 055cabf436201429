/*
 * Copies navigation extras from the target activity's launching intent into its orderNo and
 * refreshOnPay fields. When an extra is absent, each field keeps its current value as the default.
 */
package com.valmelia.module.order.ui.activity.details;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderDetailsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        OrderDetailsActivity substitute = (OrderDetailsActivity)target;
        // getExtras() is checked for null first, so an intent with no bundle leaves orderNo
        // unchanged.
        substitute.orderNo = substitute.getIntent().getExtras() == null ? substitute.orderNo : substitute.getIntent().getExtras().getString("orderNo", substitute.orderNo);
        // refreshOnPay is read from the extra keyed "Boolean", not from a key named after the
        // field.
        substitute.refreshOnPay = substitute.getIntent().getBooleanExtra("Boolean", substitute.refreshOnPay);
    }
}
