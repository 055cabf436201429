/*
 * Fills PaperDetailActivity's monitorRecord and monitorDetail from the intent's Serializable
 * extras "Model" and "Bean", casting each one to its bean type. An absent extra leaves its field
 * null, and the activity's null checks then treat that side as having no data.
 */
package com.valmelia.module.urine.ui.activity.paper;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.module.urine.room.bean.MonitorDetailBean;
import com.valmelia.module.urine.room.bean.MonitorRecordBean;

public class PaperDetailActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PaperDetailActivity substitute = (PaperDetailActivity)target;
        substitute.monitorRecord = (MonitorRecordBean)substitute.getIntent().getSerializableExtra("Model");
        substitute.monitorDetail = (MonitorDetailBean)substitute.getIntent().getSerializableExtra("Bean");
    }
}
