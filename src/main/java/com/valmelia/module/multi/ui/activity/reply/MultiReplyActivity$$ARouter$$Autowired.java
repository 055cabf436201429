/*
 * Copies the "State", "UserInfo" and "Model" intent extras into a MultiReplyActivity's fields,
 * after looking up a SerializationService; it must run before those fields are read.
 */
package com.valmelia.module.multi.ui.activity.reply;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MultiReplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MultiReplyActivity substitute = (MultiReplyActivity)target;
    // A missing "State" extra keeps the field's current value, while missing Serializable extras
    // leave null.
    substitute.state = substitute.getIntent().getIntExtra("State", substitute.state);
    substitute.userInfo = (com.valmelia.library.model.model.bean.UserInfoBean) substitute.getIntent().getSerializableExtra("UserInfo");
    substitute.babyInfo = (com.valmelia.library.model.model.bean.BabyInfoBean) substitute.getIntent().getSerializableExtra("Model");
  }
}
