/*
 * Copies the "Time" long extra from the launching intent into the target CareRecordActivity's time
 * field, casting the untyped target first. A serialization service is fetched from the router
 * before the field is set.
 */
package com.valmelia.module.thermometer.ui.activity.carerecord;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CareRecordActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        //noinspection ConstantConditions
        com.valmelia.module.thermometer.ui.activity.carerecord.CareRecordActivity substitute = (com.valmelia.module.thermometer.ui.activity.carerecord.CareRecordActivity)target;
        // getLongExtra falls back to the field's current value, so a missing "Time" extra leaves
        // time at 0 unless it was set earlier.
        substitute.time = substitute.getIntent().getLongExtra("Time", substitute.time);
    }
}
