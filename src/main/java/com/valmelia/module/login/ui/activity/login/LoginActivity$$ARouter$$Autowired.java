/*
 * Copies the boolean intent extra keyed "Boolean" into LoginActivity.standalone when inject is
 * called, keeping the field's current value if the extra is absent; it also fetches ARouter's
 * SerializationService.
 */
package com.valmelia.module.login.ui.activity.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        LoginActivity substitute = (LoginActivity)target;
        substitute.standalone = substitute.getIntent().getBooleanExtra("Boolean", substitute.standalone);
    }
}
