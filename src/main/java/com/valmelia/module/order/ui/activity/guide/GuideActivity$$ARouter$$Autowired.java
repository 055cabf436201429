/*
 * Copies the serializable extra named "Model" from the target activity's launching Intent into its
 * public costState field. The target must be a GuideActivity or the cast throws; a missing extra
 * leaves costState null.
 */
package com.valmelia.module.order.ui.activity.guide;

import com.valmelia.library.model.model.body.CostStateBody;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class GuideActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        GuideActivity substitute = (GuideActivity) target;
        substitute.costState = (CostStateBody) substitute.getIntent().getSerializableExtra("Model");
    }
}
