/*
 * Copies the "value" and "String" extras of the launching intent into ThermometerSettingActivity's
 * valueText and title when ARouter injects it. A missing extras bundle or a missing key leaves
 * that field unchanged.
 */
package com.valmelia.module.thermometer.ui.activity.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ThermometerSettingActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast expects the target to be a ThermometerSettingActivity; any other object throws
        // ClassCastException.
        ThermometerSettingActivity substitute = (ThermometerSettingActivity) target;
        substitute.valueText = substitute.getIntent().getExtras() == null ? substitute.valueText : substitute.getIntent().getExtras().getString("value", substitute.valueText);
        substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("String", substitute.title);
    }
}
