/*
 * Fills PrSettingActivity's value and flag fields from its launch intent when inject is called
 * with that activity.
 */
package com.valmelia.module.spo2.ui.activity.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PrSettingActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PrSettingActivity substitute = (PrSettingActivity)target;
        // With no extras bundle or no "value" key, value keeps what it already held, and flag
        // likewise keeps its current value when the "Boolean" extra is absent.
        substitute.value = substitute.getIntent().getExtras() == null ? substitute.value : substitute.getIntent().getExtras().getString("value",substitute.value);
        substitute.flag = substitute.getIntent().getBooleanExtra("Boolean",substitute.flag);
    }
}
