/*
 * Fills VerificationActivity.verifyBody from the launching intent's "VerifyBody" serializable
 * extra whenever inject is called. The target is cast to VerificationActivity without a check. The
 * field stays null when the intent has no such extra.
 */
package com.valmelia.module.login.ui.activity.verification;

import com.valmelia.library.model.model.body.VerifyCodeBody;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class VerificationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VerificationActivity substitute = (VerificationActivity)target;
    substitute.verifyBody = (VerifyCodeBody)substitute.getIntent().getSerializableExtra("VerifyBody");
  }
}
