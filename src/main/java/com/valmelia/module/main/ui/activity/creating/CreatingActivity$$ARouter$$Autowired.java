/*
 * Copies the "TitleText" extra of the launching intent into CreatingActivity.titleText during
 * ARouter injection. With no extras bundle or no such key, the field keeps its existing value.
 */
package com.valmelia.module.main.ui.activity.creating;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CreatingActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CreatingActivity substitute = (CreatingActivity) target;
        substitute.titleText = substitute.getIntent().getExtras() == null ? substitute.titleText : substitute.getIntent().getExtras().getString("TitleText", substitute.titleText);
    }
}
