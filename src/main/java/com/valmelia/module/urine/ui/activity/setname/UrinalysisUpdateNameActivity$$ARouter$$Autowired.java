/*
 * Copies extras from the launching Intent into the update-name screen's annotated fields, and
 * keeps each field's current value when its key is absent. The two int fields are read with
 * getIntExtra. The two string fields are read through getExtras() only after checking that the
 * bundle is non-null.
 */
package com.valmelia.module.urine.ui.activity.setname;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UrinalysisUpdateNameActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        UrinalysisUpdateNameActivity substitute = (UrinalysisUpdateNameActivity)target;
        substitute.updateField = substitute.getIntent().getIntExtra("MineUpdateName", substitute.updateField);
        // If getExtras() returns null, the string fields keep their defaults instead of throwing.
        substitute.defaultName = substitute.getIntent().getExtras() == null ? substitute.defaultName : substitute.getIntent().getExtras().getString("MineDefaultName", substitute.defaultName);
        substitute.defaultAge = substitute.getIntent().getIntExtra("Int", substitute.defaultAge);
        substitute.defaultPhone = substitute.getIntent().getExtras() == null ? substitute.defaultPhone : substitute.getIntent().getExtras().getString("String", substitute.defaultPhone);
    }
}
