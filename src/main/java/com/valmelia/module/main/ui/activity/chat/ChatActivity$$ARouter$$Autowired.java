/*
 * Fills the routed fields of ChatActivity from the extras of the launching intent when ARouter
 * injects the target. The "recordId" extra goes to recordId and the "Content" extra goes to
 * content.
 */
package com.valmelia.module.main.ui.activity.chat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ChatActivity substitute = (ChatActivity) target;
        // If the intent has no extras bundle or the key is absent, the field keeps its current
        // value. For these uninitialised strings, that value is null.
        substitute.recordId = substitute.getIntent().getExtras() == null ? substitute.recordId : substitute.getIntent().getExtras().getString("recordId", substitute.recordId);
        substitute.content = substitute.getIntent().getExtras() == null ? substitute.content : substitute.getIntent().getExtras().getString("Content", substitute.content);
    }
}
