/*
 * Injects the "State" Intent extra into ThermometerSearchDeviceActivity.state when ARouter runs
 * inject on that activity, so the activity's Intent must already be set.
 */
package com.valmelia.module.thermometer.ui.activity.search;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

/*
注入ThermometerSearchDeviceActivity的路由参数
 */
public class ThermometerSearchDeviceActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {

        serializationService = ARouter.getInstance().navigation(SerializationService.class);

        ThermometerSearchDeviceActivity t = (ThermometerSearchDeviceActivity)target;
        // The field's current value is the fallback, so a missing "State" extra leaves state as it
        // was (0 if nothing set it before).
        t.state = t.getIntent().getIntExtra("State", t.state);
    }
}
