/*
 * Copies DeviceRevertActivity's three @Autowired fields from the Intent that started it, using the
 * keys named in those annotations.
 */
package com.valmelia.module.device.ui.activity.revert;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.bean.DeviceBean;
import com.valmelia.library.model.model.bean.DeviceReturnInfoBean;

public class DeviceRevertActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        DeviceRevertActivity substitute = (DeviceRevertActivity) target;
        // getSerializableExtra gives null when the extra is absent, so device and returnInfo may
        // be null after injection.
        substitute.device = (DeviceBean) substitute.getIntent().getSerializableExtra("DeviceBean");
        // The default argument is titleResId itself, so the field keeps its current value when
        // "TitleText" is absent.
        substitute.titleResId = substitute.getIntent().getIntExtra("TitleText", substitute.titleResId);
        substitute.returnInfo = (DeviceReturnInfoBean) substitute.getIntent().getSerializableExtra("DeviceReturnInfoBean");
    }
}
