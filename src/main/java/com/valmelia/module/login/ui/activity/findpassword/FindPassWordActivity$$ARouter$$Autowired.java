/*
 * Fills FindPassWordActivity.verifyBody from the intent's serializable "VerifyBody" extra when
 * ARouter injects into the activity. The cast fails if the target is not a FindPassWordActivity,
 * and a missing extra leaves the field null.
 */
package com.valmelia.module.login.ui.activity.findpassword;

import com.valmelia.library.model.model.body.VerifyCodeBody;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class FindPassWordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FindPassWordActivity substitute = (FindPassWordActivity)target;
    substitute.verifyBody = (VerifyCodeBody)substitute.getIntent().getSerializableExtra("VerifyBody");
  }
}
