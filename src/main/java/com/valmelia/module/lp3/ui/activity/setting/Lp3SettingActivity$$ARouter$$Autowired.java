/*
 * Copies intent extras into a Lp3SettingActivity when ARouter injects it: the "value" string goes
 * to intentValue and the "Boolean" flag goes to booleanValue. inject reads getIntent, so it needs
 * the activity's intent to be set.
 */
package com.valmelia.module.lp3.ui.activity.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class Lp3SettingActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        Lp3SettingActivity substitute = (Lp3SettingActivity)target;
        // Without an extras bundle, or without the key, the field keeps the value it already had.
        substitute.intentValue = substitute.getIntent().getExtras() == null ? substitute.intentValue : substitute.getIntent().getExtras().getString("value", substitute.intentValue);
        substitute.booleanValue = substitute.getIntent().getBooleanExtra("Boolean", substitute.booleanValue);
    }
}
