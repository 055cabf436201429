package com.valmelia.module.urine.ui.activity.report;

import com.valmelia.module.urine.room.bean.MonitorRecordBean;

import s.g_2;

import t.i;

import u.a_2;

public class ReportUrinalysisActivity$$ARouter$$Autowired implements i {
    private g_2 serializationService;

    @Override
    public void inject(Object target) {
        serializationService = a_2.j().p(g_2.class);
        ReportUrinalysisActivity substitute = (ReportUrinalysisActivity) target;
        // Reads "Model" as a Serializable extra. If it is absent, monitorRecord stays null.
        substitute.monitorRecord = (MonitorRecordBean) substitute.getIntent().getSerializableExtra("Model");
    }
}
