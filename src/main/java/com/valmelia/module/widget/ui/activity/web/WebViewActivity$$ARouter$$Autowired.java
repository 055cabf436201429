/*
 * Copies the launching intent's extras into the activity's route fields when ARouter injects it.
 * The URL and title keep their current values if there is no extras bundle or no matching key.
 * Zoom and orientation fall back to the field defaults, so a missing "Orientation" extra leaves
 * orientation at 1.
 */
package com.valmelia.module.widget.ui.activity.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        WebViewActivity substitute = (WebViewActivity)target;
        substitute.webUrl = substitute.getIntent().getExtras() == null ? substitute.webUrl : substitute.getIntent().getExtras().getString("WebViewUrl", substitute.webUrl);
        substitute.webTitle = substitute.getIntent().getExtras() == null ? substitute.webTitle : substitute.getIntent().getExtras().getString("WebViewTitle", substitute.webTitle);
        substitute.zoomEnabled = substitute.getIntent().getBooleanExtra("Boolean", substitute.zoomEnabled);
        substitute.orientation = substitute.getIntent().getIntExtra("Orientation", substitute.orientation);

    }
}
