package com.valmelia.module.thermometer.ui.activity.search;

import service.SerializationService;

import injector.AutowiredInjector;

import router.ARouterCore;

/*
注入ThermometerSearchDeviceActivity的路由参数
 */
public class ThermometerSearchDeviceActivity$$ARouter$$Autowired implements AutowiredInjector {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {

        serializationService = ARouterCore.getInstance().navigation(SerializationService.class);

        ThermometerSearchDeviceActivity t = (ThermometerSearchDeviceActivity)target;
        // When the intent has no "State" extra, the current field value is kept, which is 0 unless
        // something set it earlier.
        t.state = t.getIntent().getIntExtra("State", t.state);
    }
}
