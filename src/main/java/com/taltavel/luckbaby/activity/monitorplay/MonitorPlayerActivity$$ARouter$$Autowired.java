package com.taltavel.luckbaby.activity.monitorplay;

import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;

import l.g_2;

import m.i_2;

import n.a;

/**
 * Copies the "Bean" and "Boolean" intent extras into the activity's matching fields.
 */
public class MonitorPlayerActivity$$ARouter$$Autowired implements i_2 {
    private g_2 serializationService;

    @Override
    public void inject(Object target) {
        serializationService = a.j().p(g_2.class);
        MonitorPlayerActivity substitute = (MonitorPlayerActivity) target;
        substitute.uploadItem = (MonitorUpLoadItemBean)substitute.getIntent().getSerializableExtra("Bean");
        // If the extra is absent, the field keeps its current value.
        substitute.fromHistory = substitute.getIntent().getBooleanExtra("Boolean", substitute.fromHistory);
    }
}
