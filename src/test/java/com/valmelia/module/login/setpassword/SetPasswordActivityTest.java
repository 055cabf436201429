package com.valmelia.module.login.setpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.body.VerifyCodeBody;
import com.valmelia.module.login.LoginServer;
import com.valmelia.module.login.R;
import com.valmelia.module.login.ui.activity.improveformation.ImproveInformationActivity;
import com.valmelia.module.login.ui.activity.setpassword.SetPasswordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * The e-mail login (code or password) and the password rules of setting a new one.
 */
@RunWith(RobolectricTestRunner.class)
public class SetPasswordActivityTest {
    private final LoginServer server = new LoginServer();

    @Before
    public void start() throws IOException {
        server.start();
    }

    @After
    public void close() throws IOException {
        server.stop();
    }

    @Test
    public void theEmailLoginByPasswordOfANewAccountGoesOnToItsDetails() {
        server.on("/user/vcode", "{}");
        server.on("/user/login", "{\"userInfo\":{\"id\":7,\"nickName\":\"\"},\"tokenInfo\":{\"token\":\"t1\"}}");
        ARouter.getInstance().build("/login/set_password_activity").withString("EmailOrPassword", "Email").navigation();
        SetPasswordActivity email = LoginServer.open(SetPasswordActivity.class);

        email.binding.etPassWord.setText("mia@example.com");
        LoginServer.tap(email.binding.tvTimerButton);
        LoginServer.tap(email.binding.tvLeft);
        email.binding.etPassWordConfirm.setText("abc123");
        LoginServer.tap(email.binding.btConfirm);
        LoginServer.deliver();

        assertEquals("[POST /user/vcode, POST /user/login]", server.paths.toString());
        assertTrue(server.bodies.get(1).contains("mia@example.com"));
        assertEquals(ImproveInformationActivity.class.getName(), LoginServer.started());
    }

    @Test
    public void aNewPasswordMustBeTypedTwiceAlikeAndFollowTheRule() {
        ARouter.getInstance().build("/login/set_password_activity")
                .withInt("VerifyStatus", 3)
                .withString("Secret", "secret-1")
                .withSerializable("VerifyBody", new VerifyCodeBody("13800138000", 1, 86, 3))
                .navigation();
        SetPasswordActivity set = LoginServer.open(SetPasswordActivity.class);
        assertFalse(set.binding.tvTimerButton.isShown() || set.binding.tvLeft.isShown() || set.binding.tvRight.isShown());
        assertTrue(set.binding.etPassWord.getTransformationMethod() instanceof PasswordTransformationMethod);
        LoginServer.tap(set.binding.iv1);
        assertFalse(set.binding.etPassWord.getTransformationMethod() instanceof PasswordTransformationMethod);

        set.binding.etPassWord.setText("abc123");
        set.binding.etPassWordConfirm.setText("abc124");
        LoginServer.tap(set.binding.btConfirm);
        assertEquals(set.getString(R.string.password_edit_tips), ShadowToast.getTextOfLatestToast());

        set.binding.etPassWord.setText("123456");
        set.binding.etPassWordConfirm.setText("123456");
        LoginServer.tap(set.binding.btConfirm);
        assertEquals(set.getString(R.string.password_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(server.paths.isEmpty());
    }
}
