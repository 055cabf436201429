/*
 * Copies the "Model" serializable extra of the launching intent into AddressEditActivity's
 * selectedAddress when inject runs, after fetching ARouter's SerializationService into a field.
 */
package com.valmelia.module.order.ui.activity.addressedit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.bean.AddressBean;

public class AddressEditActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AddressEditActivity targetSub = (AddressEditActivity) target;
        // A missing extra yields null, which AddressEditActivity treats as adding a new address.
        targetSub.selectedAddress = (AddressBean)targetSub.getIntent().getSerializableExtra("Model");
    }
}
