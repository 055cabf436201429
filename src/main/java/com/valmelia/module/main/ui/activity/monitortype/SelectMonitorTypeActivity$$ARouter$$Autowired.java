package com.valmelia.module.main.ui.activity.monitortype;

import s.SerializationService;

import t.ISyringe;

import u.ARouter;

public class SelectMonitorTypeActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.j().p(SerializationService.class);
        SelectMonitorTypeActivity substitute = (SelectMonitorTypeActivity) target;
        // The current field values serve as defaults, so a missing extra leaves false and 0.
        substitute.mFromFirstLaunch = substitute.getIntent().getBooleanExtra("Boolean", substitute.mFromFirstLaunch);
        substitute.mLaunchState = substitute.getIntent().getIntExtra("State", substitute.mLaunchState);
    }
}
