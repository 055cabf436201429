/*
 * Fills a UsingHelpActivity's fields from its launch intent. The strings "WebViewTitle" and
 * "WebViewUrl" are read from the extras bundle after a null check, and the int "State" is read
 * with getIntExtra. Each read passes the field's current value as the default, so a missing extra
 * leaves the field as it was; for example, an absent State keeps 0.
 */
package com.valmelia.module.monitor.ui.activity.help;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UsingHelpActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        UsingHelpActivity substitute = (UsingHelpActivity) target;
        substitute.webViewTitle = substitute.getIntent().getExtras() == null ? substitute.webViewTitle : substitute.getIntent().getExtras().getString("WebViewTitle", substitute.webViewTitle);
        substitute.state = substitute.getIntent().getIntExtra("State", substitute.state);
        substitute.webViewUrl = substitute.getIntent().getExtras() == null ? substitute.webViewUrl : substitute.getIntent().getExtras().getString("WebViewUrl", substitute.webViewUrl);
    }
}
