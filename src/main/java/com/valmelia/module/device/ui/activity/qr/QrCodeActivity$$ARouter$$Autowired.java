package com.valmelia.module.device.ui.activity.qr;

import s.g_2;

import t.i;

import u.a_2;

/**
 * Copies the three route extras into the activity. A missing extra leaves the field's current
 * value unchanged.
 */
public class QrCodeActivity$$ARouter$$Autowired implements i {

    private g_2 serializationService;

    @Override
    public void inject(Object target) {
        serializationService = a_2.j().p(g_2.class);
        QrCodeActivity substitute = (QrCodeActivity)target;
        substitute.isGoneRound = substitute.getIntent().getBooleanExtra("isGoneRound", substitute.isGoneRound);
        substitute.isGotoService = substitute.getIntent().getBooleanExtra("isGotoService", substitute.isGotoService);
        substitute.monitorType = substitute.getIntent().getIntExtra("MonitorType", substitute.monitorType);
    }
}
