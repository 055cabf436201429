/*
 * When ARouter injects a BindingHospitalSuccessActivity, reads the "HospitalInfoBean" serializable
 * extra from its launch intent into the hospitalInfo field.
 */
package com.valmelia.module.main.ui.activity.bindinghospitalsuccess;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.bean.HospitalInfoBean;

public class BindingHospitalSuccessActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BindingHospitalSuccessActivity substitute = (BindingHospitalSuccessActivity)target;
        // A missing extra yields null, which init() guards against; an extra of another type makes
        // this cast throw.
        substitute.hospitalInfo = (HospitalInfoBean)substitute.getIntent().getSerializableExtra("HospitalInfoBean");
    }
}
