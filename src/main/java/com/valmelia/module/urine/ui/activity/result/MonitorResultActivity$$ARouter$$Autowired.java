package com.valmelia.module.urine.ui.activity.result;

import com.valmelia.module.urine.room.bean.MonitorRecordBean;

import s.g_2;

import t.i;

import u.a_2;

public class MonitorResultActivity$$ARouter$$Autowired implements i {
    private g_2 serializationService;

    @Override
    public void inject(Object target) {
        // The target must be a MonitorResultActivity, or the cast throws a ClassCastException.
        serializationService = a_2.j().p(g_2.class);
        MonitorResultActivity substitute = (MonitorResultActivity) target;
        // With no "Model" extra the field stays null, and most of the page's set-up then does
        // nothing.
        substitute.monitorRecord = (com.valmelia.module.urine.room.bean.MonitorRecordBean) substitute.getIntent().getSerializableExtra("Model");
    }
}
