/*
 * Copies the launching intent's extras into the matching fields of the SetPasswordActivity passed
 * in as target, so it has to run after the intent is set and before those fields are read.
 */
package com.valmelia.module.login.ui.activity.setpassword;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.body.ImproveUserInfoBody;
import com.valmelia.library.model.model.body.VerifyCodeBody;

public class SetPasswordActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SetPasswordActivity substitute = (SetPasswordActivity) target;
        substitute.verifyStatus = substitute.getIntent().getIntExtra("VerifyStatus", substitute.verifyStatus);
        // String extras are read through the Bundle, so a missing Bundle is checked first. A
        // missing or null value keeps the field's current default, just as getIntExtra does for
        // the int fields.
        substitute.emailOrPassword = substitute.getIntent().getExtras() == null ? substitute.emailOrPassword : substitute.getIntent().getExtras().getString("EmailOrPassword", substitute.emailOrPassword);
        substitute.passwordSettingOrFind = substitute.getIntent().getIntExtra("PasswordSettingOrFind", substitute.passwordSettingOrFind);
        // The Serializable extras are cast directly, and an absent key yields null. That null
        // replaces any earlier value in the field.
        substitute.improveUserInfoBody = (ImproveUserInfoBody) substitute.getIntent().getSerializableExtra("ImproveUserInfoBody");
        substitute.verifyCodeBody = (VerifyCodeBody) substitute.getIntent().getSerializableExtra("VerifyBody");
        substitute.secret = substitute.getIntent().getExtras() == null ? substitute.secret : substitute.getIntent().getExtras().getString("Secret", substitute.secret);
    }
}
