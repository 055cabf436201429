package com.valmelia.module.login.ui.activity.verification;

import com.valmelia.library.model.model.body.VerifyCodeBody;

import s.g_2;

import t.i;

import u.a_2;

/**
 * Fills VerificationActivity.verifyBody from the launching intent.
 */
public class VerificationActivity$$ARouter$$Autowired implements i {
  private g_2 serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.j().p(g_2.class);
    VerificationActivity substitute = (VerificationActivity)target;
    // Left null when the intent carries no "VerifyBody" extra.
    substitute.verifyBody = (VerifyCodeBody)substitute.getIntent().getSerializableExtra("VerifyBody");
  }
}
