/*
 * Copies the "list" string extra and the "Int" int extra from the activity's launching intent into
 * ArticleListActivity's fields; when an extra is absent, the field keeps its current value.
 */
package com.valmelia.module.main.ui.activity.articlelist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ArticleListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ArticleListActivity substitute = (ArticleListActivity)target;
        // Extras are checked for null first because getExtras can return null, while getIntExtra
        // below falls back to the default by itself.
        substitute.categoryListJson = substitute.getIntent().getExtras() == null ? substitute.categoryListJson : substitute.getIntent().getExtras().getString("list", substitute.categoryListJson);
        substitute.extraInt = substitute.getIntent().getIntExtra("Int", substitute.extraInt);
    }
}
