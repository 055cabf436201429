/*
 * Copies the two routed launch extras into MonitorPlayerActivity: "Bean" becomes the serializable
 * monitor item and "Boolean" becomes playRecordMode.
 */
package com.taltavel.luckbaby.ui.activity.monitorplay;

import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MonitorPlayerActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MonitorPlayerActivity substitute = (MonitorPlayerActivity) target;
    substitute.monitorItem = (MonitorUpLoadItemBean)substitute.getIntent().getSerializableExtra("Bean");
    // If the Intent lacks "Boolean", the field keeps the value it already held.
    substitute.playRecordMode = substitute.getIntent().getBooleanExtra("Boolean", substitute.playRecordMode);
  }
}
