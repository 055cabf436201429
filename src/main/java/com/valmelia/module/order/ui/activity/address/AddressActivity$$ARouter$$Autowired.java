/*
 * Copies the "Model" serializable extra from the launching intent into the target
 * AddressActivity's selectedAddress field when inject is called, after looking up ARouter's
 * SerializationService into a field.
 */
package com.valmelia.module.order.ui.activity.address;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.bean.AddressBean;

public class AddressActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AddressActivity targetSub = (AddressActivity) target;
        // A missing extra leaves the field null.
        targetSub.selectedAddress = (AddressBean)targetSub.getIntent().getSerializableExtra("Model");
    }
}
