/*
 * Injects a ReportUrinalysisActivity by copying its "Model" intent extra, read as a Serializable
 * and cast to MonitorRecordBean, into monitorRecord. This must run before the activity reads that
 * field.
 */
package com.valmelia.module.urine.ui.activity.report;

import com.valmelia.module.urine.room.bean.MonitorRecordBean;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ReportUrinalysisActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ReportUrinalysisActivity substitute = (ReportUrinalysisActivity) target;
        // getSerializableExtra returns null when the extra is absent, which leaves monitorRecord
        // null.
        substitute.monitorRecord = (MonitorRecordBean) substitute.getIntent().getSerializableExtra("Model");
    }
}
