/*
 * Sets MoreToolsActivity's babyInfo from the launching Intent's Serializable extra "Model"; when
 * the extra is absent, getSerializableExtra returns null and babyInfo becomes null.
 */
package com.valmelia.module.main.ui.activity.more;

import com.valmelia.library.model.model.bean.BabyInfoBean;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MoreToolsActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException if target is not a MoreToolsActivity.
        MoreToolsActivity substitute = (MoreToolsActivity) target;
        substitute.babyInfo = (BabyInfoBean) substitute.getIntent().getSerializableExtra("Model");
    }
}
