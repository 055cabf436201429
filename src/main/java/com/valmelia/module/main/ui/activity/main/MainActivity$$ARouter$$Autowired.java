/*
 * Copies the launching intent's "State" int extra into MainActivity.useMode, keeping the field's
 * current value when the extra is missing. It also looks up a SerializationService through ARouter
 * before reading the intent.
 */
package com.valmelia.module.main.ui.activity.main;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MainActivity substitute = (MainActivity) target;
        substitute.useMode = substitute.getIntent().getIntExtra("State", substitute.useMode);
    }
}
