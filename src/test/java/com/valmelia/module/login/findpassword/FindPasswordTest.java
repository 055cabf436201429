package com.valmelia.module.login.findpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.module.login.LoginServer;
import com.valmelia.module.login.R;
import com.valmelia.module.login.ui.activity.findemailmobile.FindPassChoiceActivity;
import com.valmelia.module.login.ui.activity.findpassword.FindPassWordActivity;
import com.valmelia.module.login.ui.activity.setpassword.SetPasswordActivity;
import com.valmelia.module.login.ui.activity.verification.VerificationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * Finding a lost password: phone or e-mail, a code to it, the code checked, a new password set with
 * the secret the check returns.
 */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordTest {
    private final LoginServer server = new LoginServer();
    private FindPassChoiceActivity choice;

    @Before
    public void open() throws IOException {
        server.start();
        ARouter.getInstance().build("/login/find_password_choice_activity").navigation();
        choice = LoginServer.open(FindPassChoiceActivity.class);
    }

    @After
    public void close() throws IOException {
        server.stop();
    }

    @Test
    public void aNewPasswordIsSetThroughACodeSentToThePhone() {
        server.on("/user/vcode", "{}");
        server.on("/user/find-password", "{\"result\":\"secret-1\"}");
        server.on("/user/find-password/reset", "{}");

        LoginServer.tap(choice.binding.tvMobile);
        FindPassWordActivity find = LoginServer.open(FindPassWordActivity.class);
        find.binding.etPhone.setText("13800138000");
        LoginServer.tap(find.binding.btVerification);
        LoginServer.deliver();

        VerificationActivity verification = LoginServer.open(VerificationActivity.class);
        verification.binding.verifyView.getEdit().setText("123456");
        LoginServer.tap(verification.binding.btVerifyNext);
        LoginServer.deliver();

        SetPasswordActivity set = LoginServer.open(SetPasswordActivity.class);
        assertEquals("secret-1", set.secret);
        set.binding.etPassWord.setText("abc123");
        set.binding.etPassWordConfirm.setText("abc123");
        LoginServer.tap(set.binding.btConfirm);
        LoginServer.deliver();

        assertEquals("[POST /user/vcode, POST /user/find-password, POST /user/find-password/reset]", server.paths.toString());
        assertTrue(server.bodies.get(2).contains("secret-1"));
        assertEquals(set.getString(R.string.password_reset_success_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(set.isFinishing());
        assertTrue(verification.isFinishing());
        assertTrue(find.isFinishing());
        assertTrue(choice.isFinishing());
    }

    @Test
    public void anEmptyAccountIsAskedFor() {
        LoginServer.tap(choice.binding.tvEmail);
        FindPassWordActivity find = LoginServer.open(FindPassWordActivity.class);
        LoginServer.tap(find.binding.btVerification);

        assertEquals(find.getString(R.string.email_edit_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(server.paths.isEmpty());
    }
}
