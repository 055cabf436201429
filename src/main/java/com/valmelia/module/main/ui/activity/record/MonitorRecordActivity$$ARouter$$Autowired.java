/*
 * Copies the "MonitorType" int extra of the target activity's Intent into monitorType. If the
 * extra is absent, the field's current value is passed as the default, so the field stays
 * unchanged. The cast requires target to be a MonitorRecordActivity.
 */
package com.valmelia.module.main.ui.activity.record;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MonitorRecordActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MonitorRecordActivity substitute = (MonitorRecordActivity)target;
        substitute.monitorType = substitute.getIntent().getIntExtra("MonitorType", substitute.monitorType);
    }
}
