/*
 * Fills a HeartPlayBackActivity's routed fields from its launch Intent when ARouter injects it:
 * the "Bean" serializable extra becomes monitorItem, and the "Boolean" extra becomes autoPlay,
 * which keeps its current value when that extra is absent.
 */
package com.taltavel.luckbaby.ui.activity.heartplayback;

import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class HeartPlayBackActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        HeartPlayBackActivity substitute = (HeartPlayBackActivity)target;
        substitute.monitorItem = (MonitorUpLoadItemBean) substitute.getIntent().getSerializableExtra("Bean");
        substitute.autoPlay = substitute.getIntent().getBooleanExtra("Boolean", substitute.autoPlay);
    }
}
