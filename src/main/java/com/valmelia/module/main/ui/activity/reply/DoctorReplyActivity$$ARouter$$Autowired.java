/*
 * Fills the autowired fields of DoctorReplyActivity from the Intent that started it. The two beans
 * are read as serializable extras by their key names. The file name is read from the extras bundle
 * and the type from an int extra. When either of those two extras is absent, the field keeps the
 * value it already had.
 */
package com.valmelia.module.main.ui.activity.reply;

import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;
import com.valmelia.library.room.bean.MonitorBean;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class DoctorReplyActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        DoctorReplyActivity substitute = (DoctorReplyActivity) target;
        // getSerializableExtra gives null for a missing key, so uploadItem or monitorBean may be
        // null after this method runs.
        substitute.uploadItem = (com.valmelia.library.model.model.bean.MonitorUpLoadItemBean)substitute.getIntent().getSerializableExtra("MonitorUpLoadItemBean");
        substitute.monitorBean = (com.valmelia.library.room.bean.MonitorBean)substitute.getIntent().getSerializableExtra("MonitorBean");
        substitute.monitorFileName = substitute.getIntent().getExtras() == null ? substitute.monitorFileName : substitute.getIntent().getExtras().getString("MonitorFName", substitute.monitorFileName);
        substitute.type = substitute.getIntent().getIntExtra("Int", substitute.type);
    }
}
