/*
 * Copies routed intent extras into a ThermometerRecordActivity: the long extra under "Long"
 * becomes its timestamp field.
 */
package com.valmelia.module.thermometer.ui.activity.record;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ThermometerRecordActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ThermometerRecordActivity substitute = (ThermometerRecordActivity) target;
        // If the extra is absent, the field's current value is kept as the default, which is 0 on
        // a fresh activity.
        substitute.timestamp = substitute.getIntent().getLongExtra("Long", substitute.timestamp);
    }
}
