/*
 * Copies the "Bean" serializable extra from the target activity's launching intent into its
 * monitorBean field when ARouter injects it.
 */
package com.valmelia.module.main.ui.activity.hospitalmonitordetails;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.bean.HospitalMonitorBean;

public class HospitalMonitorDetailsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be a HospitalMonitorDetailsActivity, or this cast throws
        // ClassCastException.
        HospitalMonitorDetailsActivity substitute = (HospitalMonitorDetailsActivity) target;
        substitute.monitorBean = (HospitalMonitorBean) substitute.getIntent().getSerializableExtra("Bean");
    }
}
