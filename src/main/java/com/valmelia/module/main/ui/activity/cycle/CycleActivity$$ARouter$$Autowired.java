/*
 * Sets CycleActivity.position from the int "Position" extra. Intent.getIntExtra returns the
 * field's current value, 0 unless set earlier, when the extra is missing.
 */
package com.valmelia.module.main.ui.activity.cycle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CycleActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CycleActivity substitute = (CycleActivity) target;
        substitute.position = substitute.getIntent().getIntExtra("Position", substitute.position);
    }
}
