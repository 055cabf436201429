package com.taltavel.luckbaby.ui.activity.heartplayback;

import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;

import s.SerializationService;

import t.ISyringe;

import u.ARouter;

public class HeartPlayBackActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.j().navigation(SerializationService.class);
        HeartPlayBackActivity substitute = (HeartPlayBackActivity)target;
        // The extra keys must match the @Autowired names "Bean" and "Boolean".
        substitute.monitorItem = (MonitorUpLoadItemBean) substitute.getIntent().getSerializableExtra("Bean");
        // When the extra is absent, autoPlay keeps its current value.
        substitute.autoPlay = substitute.getIntent().getBooleanExtra("Boolean", substitute.autoPlay);
    }
}
