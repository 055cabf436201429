/*
 * Copies the routed Intent extras into BabyInfoActivity's fields when inject is called. "Model"
 * becomes the serialized BabyInfoBean, and "Boolean" and "State" become the jump and stateFlag
 * flags.
 */
package com.valmelia.module.main.ui.activity.babyinfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.bean.BabyInfoBean;

public class BabyInfoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BabyInfoActivity substitute = (BabyInfoActivity) target;
        substitute.babyInfo = (BabyInfoBean) substitute.getIntent().getSerializableExtra("Model");
        // The field's current value is passed as the default, so a missing extra leaves the
        // field's initializer value (false) in place.
        substitute.jump = substitute.getIntent().getBooleanExtra("Boolean",substitute.jump);
        substitute.stateFlag = substitute.getIntent().getBooleanExtra("State",substitute.stateFlag);
    }
}
