package com.valmelia.module.main.ui.activity.interaction;

import com.valmelia.library.model.model.bean.ArticleItemBean;

import s.g_2;

import t.i;

import u.a_2;

public class WebInteractionActivity$$ARouter$$Autowired implements i {
    private g_2 serializationService;

    @Override
    public void inject(Object target) {
        serializationService = a_2.j().p(g_2.class);

        WebInteractionActivity substitute = (WebInteractionActivity) target;

        substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("WebViewTitle", substitute.title);
        substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("WebViewUrl", substitute.url);
        substitute.article = (ArticleItemBean) substitute.getIntent().getSerializableExtra("ArticleItemBean");
        substitute.hasShare = substitute.getIntent().getBooleanExtra("WebShare", substitute.hasShare);
    }
}
