/*
 * ARouter injector that copies the "Model" serializable extra from the activity's intent into its
 * familyUser field; it also looks up the SerializationService.
 */
package com.valmelia.module.urine.ui.activity.updatefamily;

import com.valmelia.library.model.model.bean.FamilyUserBean;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class UrinalysisUpdateFamilyActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        UrinalysisUpdateFamilyActivity substitute = (UrinalysisUpdateFamilyActivity)target;
        // If the extra is absent the field stays null, and the activity then treats the screen as
        // adding a new member.
        substitute.familyUser = (FamilyUserBean) substitute.getIntent().getSerializableExtra("Model");
    }
}
