/*
 * Copies the "Content" string extra into the target SearchActivity's searchKeyword. If the intent
 * has no extras bundle, or the bundle lacks the key, the field keeps its current value.
 */
package com.valmelia.module.main.ui.activity.search;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SearchActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SearchActivity substitute = (SearchActivity) target;
        substitute.searchKeyword = substitute.getIntent().getExtras() == null ? substitute.searchKeyword : substitute.getIntent().getExtras().getString("Content", substitute.searchKeyword);
    }
}
