/*
 * Copies the launching Intent's extras into SelectMonitorTypeActivity's two @Autowired fields:
 * "Boolean" goes into mFromFirstLaunch and "State" into mLaunchState. Each read passes the field's
 * current value as the default, so a missing extra leaves the field as it was, for example false
 * and 0 on a fresh instance.
 */
package com.valmelia.module.main.ui.activity.monitortype;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SelectMonitorTypeActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SelectMonitorTypeActivity substitute = (SelectMonitorTypeActivity) target;
        substitute.mFromFirstLaunch = substitute.getIntent().getBooleanExtra("Boolean", substitute.mFromFirstLaunch);
        substitute.mLaunchState = substitute.getIntent().getIntExtra("State", substitute.mLaunchState);
    }
}
