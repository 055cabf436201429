/*
 * Copies launch-Intent extras into the fields of a WebInteractionActivity. The keys are
 * WebViewTitle, WebViewUrl, ArticleItemBean and WebShare. The title, url and hasShare fields keep
 * their current value when the extra is absent, or when the Intent has no extras bundle at all.
 * The article field is assigned the cast serializable extra directly, so it becomes null when that
 * extra is missing.
 */
package com.valmelia.module.main.ui.activity.interaction;

import com.valmelia.library.model.model.bean.ArticleItemBean;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class WebInteractionActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);

        WebInteractionActivity substitute = (WebInteractionActivity) target;

        substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("WebViewTitle", substitute.title);
        substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("WebViewUrl", substitute.url);
        substitute.article = (ArticleItemBean) substitute.getIntent().getSerializableExtra("ArticleItemBean");
        substitute.hasShare = substitute.getIntent().getBooleanExtra("WebShare", substitute.hasShare);
    }
}
