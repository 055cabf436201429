package com.valmelia.module.thermometer.ui.activity.carerecord;

import s.SerializationService;

import t.ISyringe;

import u.ARouter;

/**
 * Copies route extras into the activity's fields.
 */
public class CareRecordActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.j().navigation(SerializationService.class);
        //noinspection ConstantConditions
        com.valmelia.module.thermometer.ui.activity.carerecord.CareRecordActivity substitute = (com.valmelia.module.thermometer.ui.activity.carerecord.CareRecordActivity)target;
        // Without a "Time" extra, the field keeps its value, which is 0 by default.
        substitute.time = substitute.getIntent().getLongExtra("Time", substitute.time);
    }
}
