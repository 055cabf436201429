package com.valmelia.module.main.ui.activity.main;

import s.SerializationService;

import t.ISyringe;

import u.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MainActivity substitute = (MainActivity) target;
        substitute.useMode = substitute.getIntent().getIntExtra("State", substitute.useMode);
    }
}
