/*
 * Fills the two router-injected fields of TallanorReplyActivity from the Intent that started it.
 * inject casts its target to that activity and reads the Serializable extras "Model" and
 * "UserInfo" into babyInfo and userInfo. A missing extra leaves its field null, which the
 * activity's loadData and sendReplyRequest check for.
 */
package com.valmelia.module.multi.ui.activity.icterusreply;

import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.UserInfoBean;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class TallanorReplyActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TallanorReplyActivity substitute = (TallanorReplyActivity)target;
    substitute.babyInfo = (BabyInfoBean)substitute.getIntent().getSerializableExtra("Model");
    substitute.userInfo = (UserInfoBean)substitute.getIntent().getSerializableExtra("UserInfo");
  }
}
