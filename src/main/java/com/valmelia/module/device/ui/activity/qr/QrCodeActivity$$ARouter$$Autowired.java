/*
 * Copies the intent extras isGoneRound, isGotoService and MonitorType into the matching public
 * fields of a QrCodeActivity. Each read passes the field's current value as its default, so a
 * missing extra leaves that field unchanged.
 */
package com.valmelia.module.device.ui.activity.qr;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class QrCodeActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        QrCodeActivity substitute = (QrCodeActivity)target;
        substitute.isGoneRound = substitute.getIntent().getBooleanExtra("isGoneRound", substitute.isGoneRound);
        substitute.isGotoService = substitute.getIntent().getBooleanExtra("isGotoService", substitute.isGotoService);
        substitute.monitorType = substitute.getIntent().getIntExtra("MonitorType", substitute.monitorType);
    }
}
