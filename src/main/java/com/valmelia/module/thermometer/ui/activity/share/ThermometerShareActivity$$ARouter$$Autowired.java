/*
 * Copies the "Id" intent extra into ThermometerShareActivity.recordId when ARouter injects the
 * activity. When the extra is absent, getIntExtra falls back to the field's current value, so
 * recordId keeps whatever it already held.
 */
package com.valmelia.module.thermometer.ui.activity.share;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ThermometerShareActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ThermometerShareActivity substitute = (ThermometerShareActivity) target;
        // The current recordId is passed as the default, so a missing extra leaves the field
        // unchanged rather than forcing it to zero.
        substitute.recordId = substitute.getIntent().getIntExtra("Id", substitute.recordId);

    }
}
