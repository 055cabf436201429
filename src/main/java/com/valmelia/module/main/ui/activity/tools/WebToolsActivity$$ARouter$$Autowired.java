/*
 * Copies launch extras into a WebToolsActivity: the string under "WebViewUrl" and the boolean
 * under "Boolean". Each field keeps its current value when its extra is absent.
 */
package com.valmelia.module.main.ui.activity.tools;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class WebToolsActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebToolsActivity substitute = (WebToolsActivity) target;
    // getExtras() is null when the intent carries no extras, so the string read is guarded;
    // getBooleanExtra covers that case itself.
    substitute.webViewUrl = substitute.getIntent().getExtras() == null ? substitute.webViewUrl : substitute.getIntent().getExtras().getString("WebViewUrl", substitute.webViewUrl);
    substitute.useCache = substitute.getIntent().getBooleanExtra("Boolean", substitute.useCache);
  }
}
