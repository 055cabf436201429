/*
 * Fills the activity's babyInfo field from the launching intent: inject casts its target to
 * AllMonitorActivity and reads the serializable extra stored under the key "Model".
 */
package com.valmelia.module.main.ui.activity.all;

import com.valmelia.library.model.model.bean.BabyInfoBean;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class AllMonitorActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AllMonitorActivity substitute = (AllMonitorActivity)target;
        // If the intent has no "Model" extra, babyInfo is set to null.
        substitute.babyInfo = (BabyInfoBean) substitute.getIntent().getSerializableExtra("Model");
    }
}
