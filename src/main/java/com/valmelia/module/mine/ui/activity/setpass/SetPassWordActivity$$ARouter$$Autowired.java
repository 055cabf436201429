/*
 * Reads the HasPassword boolean extra from the target activity's intent into hasPassword.
 */
package com.valmelia.module.mine.ui.activity.setpass;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the routed intent extras into the activity's autowired fields.
 */
public class SetPassWordActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SetPassWordActivity substitute = (SetPassWordActivity)target;
        // Without the extra, hasPassword keeps its prior value, false unless set, which puts the
        // screen in set-password mode.
        substitute.hasPassword = substitute.getIntent().getBooleanExtra("HasPassword", substitute.hasPassword);
        
    }
}
