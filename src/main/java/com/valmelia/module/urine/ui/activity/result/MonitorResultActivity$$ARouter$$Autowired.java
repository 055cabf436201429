/*
 * Fills the result page's monitorRecord field from its launching intent. inject casts the target
 * to MonitorResultActivity and copies the serializable extra stored under the key "Model" into the
 * field.
 */
package com.valmelia.module.urine.ui.activity.result;

import com.valmelia.module.urine.room.bean.MonitorRecordBean;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MonitorResultActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MonitorResultActivity substitute = (MonitorResultActivity) target;
        // If the intent has no "Model" extra, monitorRecord is null, and the activity's null
        // checks then leave the summary, grids and paper card empty.
        substitute.monitorRecord = (com.valmelia.module.urine.room.bean.MonitorRecordBean) substitute.getIntent().getSerializableExtra("Model");
    }
}
