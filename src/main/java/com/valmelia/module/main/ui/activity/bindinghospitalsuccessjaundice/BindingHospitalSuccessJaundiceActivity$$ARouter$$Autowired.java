/*
 * Copies the intent extra keyed "HospitalInfoBean" into the hospitalInfo field of
 * BindingHospitalSuccessJaundiceActivity when ARouter runs inject for that activity.
 */
package com.valmelia.module.main.ui.activity.bindinghospitalsuccessjaundice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.bean.HospitalInfoBean;

/**
 * Injects the autowired intent extras into BindingHospitalSuccessJaundiceActivity.
 */
public class BindingHospitalSuccessJaundiceActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // Looks up the SerializationService from ARouter on each inject call.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BindingHospitalSuccessJaundiceActivity substitute = (BindingHospitalSuccessJaundiceActivity)target;
        // A missing extra arrives as null and is stored as null, while an extra of another
        // Serializable type would throw ClassCastException at this cast.
        substitute.hospitalInfo = (HospitalInfoBean)substitute.getIntent().getSerializableExtra("HospitalInfoBean");
    }
}
