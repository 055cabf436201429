/*
 * Copies the launching Intent's extras into a ChoiceUserActivity: the Serializable under "Model"
 * into initialUser and the boolean under "Boolean" into choiceMode.
 */
package com.valmelia.module.consultation.ui.activity.chocieuser;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.bean.AddUserBean;

public class ChoiceUserActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a ChoiceUserActivity, or this cast throws ClassCastException.
    ChoiceUserActivity substitute = (ChoiceUserActivity)target;
    substitute.initialUser = (AddUserBean) substitute.getIntent().getSerializableExtra("Model");
    // When the extra is absent, the field keeps its current value, which is false unless it was
    // set earlier.
    substitute.choiceMode = substitute.getIntent().getBooleanExtra("Boolean", substitute.choiceMode);
  }
}
