/*
 * Copies the int intent extra "State" into UrinalysisMonitorActivity's state field. getIntExtra
 * falls back to the field's current value, so a launch without the extra keeps the field's default
 * of zero.
 */
package com.valmelia.module.urine.ui.activity.monitor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UrinalysisMonitorActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        UrinalysisMonitorActivity substitute = (UrinalysisMonitorActivity)target;
        substitute.state = substitute.getIntent().getIntExtra("State", substitute.state);
    }
}
