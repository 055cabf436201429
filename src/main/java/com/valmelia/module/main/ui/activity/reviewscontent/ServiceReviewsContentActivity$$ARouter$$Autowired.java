/*
 * Copies the integer intent extra named "Id" into the target activity's reviewId when inject is
 * called with that activity as target. If the extra is missing, getIntExtra's default keeps the
 * field's current value, which starts at 0.
 */
package com.valmelia.module.main.ui.activity.reviewscontent;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ServiceReviewsContentActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ServiceReviewsContentActivity substitute = (ServiceReviewsContentActivity) target;
        substitute.reviewId = substitute.getIntent().getIntExtra("Id", substitute.reviewId);
    }
}
