package com.taltavel.luckbaby.ui.activity.efm60eplay;

import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills monitorItem from the "Bean" extra and fromHistory from "Boolean".
 */
public class Efm60eMonitorPlayerActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Efm60eMonitorPlayerActivity substitute = (Efm60eMonitorPlayerActivity) target;
    substitute.monitorItem = (MonitorUpLoadItemBean)substitute.getIntent().getSerializableExtra("Bean");
    // fromHistory keeps its current value when the extra is absent.
    substitute.fromHistory = substitute.getIntent().getBooleanExtra("Boolean", substitute.fromHistory);
  }
}
