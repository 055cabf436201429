package com.valmelia.module.main.ui.activity.all;

import com.valmelia.library.model.model.bean.BabyInfoBean;

import launcher.ARouter;

import service.SerializationService;

import template.ISyringe;

/**
 * Copies the "Model" intent extra into babyInfo. If the extra is absent, the result is null.
 */
public class AllMonitorActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.j().navigation(SerializationService.class);
        AllMonitorActivity substitute = (AllMonitorActivity)target;
        substitute.babyInfo = (BabyInfoBean) substitute.getIntent().getSerializableExtra("Model");
    }
}
