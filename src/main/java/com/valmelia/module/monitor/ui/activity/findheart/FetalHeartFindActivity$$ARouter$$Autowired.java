/*
 * Copies launch arguments into FetalHeartFindActivity: it reads the "State" int extra and the
 * "Url" string extra from the activity's Intent. Each field keeps its existing value as the
 * default when the extra, or the whole extras Bundle, is absent.
 */
package com.valmelia.module.monitor.ui.activity.findheart;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class FetalHeartFindActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FetalHeartFindActivity substitute = (FetalHeartFindActivity) target;
    substitute.state = substitute.getIntent().getIntExtra("State", substitute.state);
    substitute.url = (null == substitute.getIntent().getExtras() ? substitute.url : substitute.getIntent().getExtras().getString("Url",substitute.url));
  }
}
