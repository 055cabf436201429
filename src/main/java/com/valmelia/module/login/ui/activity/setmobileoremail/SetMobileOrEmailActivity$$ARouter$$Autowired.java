/*
 * Copies the route extras "VerifyAccount" and "ThirdLoginBody" from the launching intent into the
 * matching fields of a SetMobileOrEmailActivity when the router injects it.
 */
package com.valmelia.module.login.ui.activity.setmobileoremail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.body.ThirdLoginBody;

public class SetMobileOrEmailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SetMobileOrEmailActivity substitute = (SetMobileOrEmailActivity)target;
        // If the intent lacks "VerifyAccount", the field's current value is passed as the default,
        // so the field initializer's 0 survives.
        substitute.verifyAccount = substitute.getIntent().getIntExtra("VerifyAccount", substitute.verifyAccount);
        // If the extra is absent, the field is set to null.
        substitute.thirdLoginBody = (ThirdLoginBody) substitute.getIntent().getSerializableExtra("ThirdLoginBody");
    }
}
