/*
 * Reads the two routing extras from the target activity's intent into its updateType and
 * defaultName fields. Each field keeps its current value when its extra is missing.
 */
package com.valmelia.module.mine.ui.activity.setname;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the routed intent extras into the activity's autowired fields.
 */
public class UpdateNameActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        UpdateNameActivity substitute = (UpdateNameActivity)target;
        // When the intent has no MineUpdateName int, updateType keeps its prior value, which is 0
        // if nothing else set it.
        substitute.updateType = substitute.getIntent().getIntExtra("MineUpdateName", substitute.updateType);

        // The null check on getExtras is needed because getString is called on the returned Bundle
        // directly.
        substitute.defaultName = substitute.getIntent().getExtras() == null ? substitute.defaultName : substitute.getIntent().getExtras().getString("MineDefaultName", substitute.defaultName);
        
    }
}
