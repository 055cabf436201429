/*
 * Fills LightSettingActivity's three @Autowired fields from the intent that started it. lightState
 * and lightTime come from the int extras "State" and "Time", and lightValue from the string extra
 * "value". A missing extra keeps the field's current value.
 */
package com.valmelia.module.light.ui.activity.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LightSettingActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        LightSettingActivity substitute = ((LightSettingActivity)target);
        substitute.lightState = substitute.getIntent().getIntExtra("State",substitute.lightState);
        substitute.lightTime = substitute.getIntent().getIntExtra("Time",substitute.lightTime);
        // The extras bundle can be null, so it is checked before the string is read; in that case
        // lightValue is left unchanged.
        substitute.lightValue = substitute.getIntent().getExtras() == null ? substitute.lightValue : substitute.getIntent().getExtras().getString("value",substitute.lightValue);
    }
}
