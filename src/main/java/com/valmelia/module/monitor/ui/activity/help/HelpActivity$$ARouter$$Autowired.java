/*
 * Copies launch extras onto a HelpActivity: inject casts the target, then reads the int "State"
 * through getIntExtra and the string "WebViewUrl" from the extras bundle. Each read takes the
 * field's current value as its default, so an absent extra, or a null bundle, leaves the field
 * unchanged.
 */
package com.valmelia.module.monitor.ui.activity.help;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HelpActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        HelpActivity substitute = (HelpActivity) target;
        substitute.state = substitute.getIntent().getIntExtra("State", substitute.state);
        substitute.webViewUrl = substitute.getIntent().getExtras() == null ? substitute.webViewUrl : substitute.getIntent().getExtras().getString("WebViewUrl", substitute.webViewUrl);
    }
}
