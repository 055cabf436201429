/*
 * Copies launch-intent extras into ArticleDetailsActivity's route fields. The title and URL are
 * read from the extras bundle with each field's current value as the default, so a missing bundle
 * or key leaves them unchanged. The article bean is cast from a serializable extra and becomes
 * null when that extra is absent. The share flag keeps its current value when missing.
 */
package com.valmelia.module.main.ui.activity.article;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import com.valmelia.library.model.model.bean.ArticleItemBean;

public class ArticleDetailsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ArticleDetailsActivity substitute = (ArticleDetailsActivity)target;
        substitute.webViewTitle = substitute.getIntent().getExtras() == null ? substitute.webViewTitle : substitute.getIntent().getExtras().getString("WebViewTitle", substitute.webViewTitle);
        substitute.webViewUrl = substitute.getIntent().getExtras() == null ? substitute.webViewUrl : substitute.getIntent().getExtras().getString("WebViewUrl", substitute.webViewUrl);
        substitute.articleItem = (ArticleItemBean) substitute.getIntent().getSerializableExtra("ArticleItemBean");
        substitute.webShare = substitute.getIntent().getBooleanExtra("WebShare", substitute.webShare);
    }
}
