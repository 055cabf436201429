/*
 * Copies the "Id" int extra of the target activity's Intent into dataId. If the extra is absent,
 * the field's current value serves as the default, so the field is left unchanged. The cast
 * requires target to be a ServiceReviewsActivity.
 */
package com.valmelia.module.main.ui.activity.reviews;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ServiceReviewsActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ServiceReviewsActivity substitute = (ServiceReviewsActivity)target;
        substitute.dataId = substitute.getIntent().getIntExtra("Id", substitute.dataId);
    }
}
