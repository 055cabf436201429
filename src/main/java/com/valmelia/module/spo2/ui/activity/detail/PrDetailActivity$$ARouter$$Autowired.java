/*
 * Fills PrDetailActivity.recordData from the launching Intent's Serializable extra under the key
 * "Model", which matches the field's @Autowired name. recordData stays null until inject runs, and
 * the activity then skips all binding.
 */
package com.valmelia.module.spo2.ui.activity.detail;

import com.valmelia.library.model.model.bean.PrRecordDataBean;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PrDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PrDetailActivity substitute = (PrDetailActivity)target;
        // If the extra is absent this assigns null; an extra of another type throws
        // ClassCastException at the cast.
        substitute.recordData = (PrRecordDataBean) substitute.getIntent().getSerializableExtra("Model");
       }
}
