package com.valmelia.module.spo2.ui.activity.setting;

import s.g_2;

import t.i;

import u.a_2;

public class PrSettingActivity$$ARouter$$Autowired implements i {
    private g_2 serializationService;

    @Override
    public void inject(Object target) {
        serializationService = a_2.j().p(g_2.class);
        PrSettingActivity substitute = (PrSettingActivity)target;
        // Missing extras or keys keep the field's current value; "value" and "Boolean" are the
        // extra names read.
        substitute.value = substitute.getIntent().getExtras() == null ? substitute.value : substitute.getIntent().getExtras().getString("value",substitute.value);
        substitute.flag = substitute.getIntent().getBooleanExtra("Boolean",substitute.flag);
    }
}
