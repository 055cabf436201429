/*
 * Copies the route extras State, Model and Boolean from the launching Intent into
 * PreheatActivity's state, model and heatAlarm fields. The two primitives keep the field's current
 * value when the extra is absent; Model is read as a Serializable and cast, so it is null when
 * absent.
 */
package com.valmelia.module.light.ui.activity.preheat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.module.light.model.bean.BlueLightStateBean;

public class PreheatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PreheatActivity substitute = (PreheatActivity)target;
    substitute.state = substitute.getIntent().getIntExtra("State", substitute.state);
    substitute.model = (BlueLightStateBean)substitute.getIntent().getSerializableExtra("Model");
    substitute.heatAlarm = substitute.getIntent().getBooleanExtra("Boolean", substitute.heatAlarm);
  }
}
