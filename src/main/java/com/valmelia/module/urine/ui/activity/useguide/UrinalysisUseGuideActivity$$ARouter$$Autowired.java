/*
 * Copies launch extras into the UrinalysisUseGuideActivity passed as target: "WebViewTitle" and
 * "WebViewUrl" go to title and url, and "State" goes to state. Each field keeps its current value
 * when its extra is absent.
 */
package com.valmelia.module.urine.ui.activity.useguide;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class UrinalysisUseGuideActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        UrinalysisUseGuideActivity substitute = (UrinalysisUseGuideActivity) target;
        // The Bundle itself is checked for null first because getString is called on it, while
        // getIntExtra needs no such check.
        substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("WebViewTitle", substitute.title);
        substitute.state = substitute.getIntent().getIntExtra("State", substitute.state);
        substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("WebViewUrl", substitute.url);
    }
}
