/*
 * Fills the activity's routed fields from its launch Intent: the int extra "VerifyAccount" and the
 * serializable extra "ThirdLoginBody", cast to ThirdLoginBody.
 */
package com.valmelia.module.mine.ui.activity.setmobileoremail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SetMobileOrEmailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    com.valmelia.module.mine.ui.activity.setmobileoremail.SetMobileOrEmailActivity substitute = (com.valmelia.module.mine.ui.activity.setmobileoremail.SetMobileOrEmailActivity)target;
    // Passing the field's current value as the default means a missing extra keeps the initializer
    // value 0 instead of resetting it.
    substitute.verifyAccount = substitute.getIntent().getIntExtra("VerifyAccount", substitute.verifyAccount);
    substitute.thirdLoginBody = (com.valmelia.library.model.model.body.ThirdLoginBody) substitute.getIntent().getSerializableExtra("ThirdLoginBody");
  }
}
