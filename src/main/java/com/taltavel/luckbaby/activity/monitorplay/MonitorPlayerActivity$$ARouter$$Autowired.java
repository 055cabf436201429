/*
 * Copies the launch intent's extras into the MonitorPlayerActivity passed as target. The "Bean"
 * extra becomes uploadItem, and the "Boolean" extra becomes fromHistory, which keeps its current
 * value when the extra is absent. inject must run before the activity reads either field.
 */
package com.taltavel.luckbaby.activity.monitorplay;

import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MonitorPlayerActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MonitorPlayerActivity substitute = (MonitorPlayerActivity) target;
        substitute.uploadItem = (MonitorUpLoadItemBean)substitute.getIntent().getSerializableExtra("Bean");
        substitute.fromHistory = substitute.getIntent().getBooleanExtra("Boolean", substitute.fromHistory);
    }
}
