/*
 * Sets the activity's babyInfo field from the launching intent's serializable extra stored under
 * "Model", after casting the target to AddBabyActivity. When that extra is absent, babyInfo ends
 * up null.
 */
package com.valmelia.module.thermometer.ui.activity.addBaby;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.bean.BabyInfoBean;

public class AddBabyActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);

        AddBabyActivity addBabyActivity = (AddBabyActivity) target;

        addBabyActivity.babyInfo = (BabyInfoBean) addBabyActivity.getIntent().getSerializableExtra("Model");

    }
}
