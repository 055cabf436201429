/*
 * Fills PlayBackActivity.json from the "Json" string extra of the launching intent when ARouter
 * injects the target; if the intent has no extras bundle, or the key is absent, the field keeps
 * the value it already holds.
 */
package com.taltavel.luckbaby.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PlayBackActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PlayBackActivity substitute = (PlayBackActivity)target;
        substitute.json = substitute.getIntent().getExtras() == null ? substitute.json : substitute.getIntent().getExtras().getString("Json", substitute.json);
    }
}
