/*
 * Fills the web screen's url, title and orientation from the launching Intent's extras. Each field
 * keeps its current value when its key is missing, and the string reads are skipped entirely when
 * the bundle is null.
 */
package com.valmelia.module.widget.activity.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        WebViewActivity substitute = (WebViewActivity)target;
        substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("WebViewUrl", substitute.url);
        substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("WebViewTitle", substitute.title);
        // When "Orientation" is absent, the activity's initializer value of 1 remains, so forced
        // landscape is not applied.
        substitute.orientation = substitute.getIntent().getIntExtra("Orientation", substitute.orientation);
    }
}
