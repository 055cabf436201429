/*
 * Copies the "TitleText" string extra from a BindingHospitalActivity's launch intent into
 * titleText when ARouter injects it; with no extras or no such key, the field keeps its current
 * value.
 */
package com.valmelia.module.main.ui.activity.bindinghospital;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindingHospitalActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast assumes target is a BindingHospitalActivity; any other object throws
        // ClassCastException.
        BindingHospitalActivity substitute = (BindingHospitalActivity)target;
        substitute.titleText = substitute.getIntent().getExtras() == null ? substitute.titleText : substitute.getIntent().getExtras().getString("TitleText", substitute.titleText);
    }
}
