/*
 * Fills three fields of ChoiceBabyActivity from its launching intent: "State" into state,
 * "TitleText" into titleText and "Boolean" into selectable. Each field keeps its current value
 * when its extra is missing. A serialization service is fetched from the router first.
 */
package com.valmelia.module.thermometer.ui.activity.choiceBaby;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ChoiceBabyActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        //noinspection ConstantConditions
        com.valmelia.module.thermometer.ui.activity.choiceBaby.ChoiceBabyActivity substitute = (com.valmelia.module.thermometer.ui.activity.choiceBaby.ChoiceBabyActivity)target;
        substitute.state = substitute.getIntent().getIntExtra("State", substitute.state);
        // Intent.getStringExtra has no default, so the Bundle overload is used. The null check on
        // getExtras covers an intent that has no extras at all.
        substitute.titleText = substitute.getIntent().getExtras() == null ? substitute.titleText : substitute.getIntent().getExtras().getString("TitleText", substitute.titleText);
        substitute.selectable = substitute.getIntent().getBooleanExtra("Boolean", substitute.selectable);
    }
}
