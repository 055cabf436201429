package com.valmelia.module.login;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.module.login.ui.activity.login.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DebugTapTest {
    @Test public void a() throws Exception {
        LoginServer server = new LoginServer();
        server.start();
        ARouter.getInstance().build("/login/login_activity").navigation();
        LoginActivity login = LoginServer.open(LoginActivity.class);
        System.out.println("DBG agree0 " + login.agreePrivacy + " last=" + com.valmelia.library.common.utils.utils.CheckDoubleClick.lastClickTime + " now=" + System.currentTimeMillis());
        login.binding.llCheck.performClick();
        System.out.println("DBG agree1 " + login.agreePrivacy + " hasL=" + login.binding.llCheck.hasOnClickListeners());
        login.binding.btLogin.performClick();
        System.out.println("DBG ids " + login.binding.btLogin.getId() + " " + R.id.btLogin + " " + com.valmelia.luckbaby.R.id.btLogin + " cls=" + login.binding.btLogin.getClass());
        System.out.println("DBG toast " + ShadowToast.getTextOfLatestToast() + " paths=" + server.paths);
        login.onClick(login.binding.btLogin);
        System.out.println("DBG toast2 " + ShadowToast.getTextOfLatestToast() + " paths=" + server.paths + " agree=" + login.agreePrivacy);
        server.stop();
    }
}
