package com.valmelia.module.login.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.body.VerifyCodeBody;
import com.valmelia.module.login.LoginServer;
import com.valmelia.module.login.R;
import com.valmelia.module.login.ui.activity.verification.VerificationActivity;
import com.valmelia.module.widget.ui.dialog.NoVerifyCodeBottomDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

import app.config.UserManager;

/**
 * The code screen of the code login: the typed code logs in, an empty one is refused, and a code the
 * server refuses is told in a dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class VerificationActivityTest {
    private final LoginServer server = new LoginServer();
    private VerificationActivity verification;

    @Before
    public void open() throws IOException {
        server.start();
        ARouter.getInstance().build("/login/verification_activity")
                .withInt("VerifyStatus", 2)
                .withSerializable("VerifyBody", new VerifyCodeBody("13800138000", 1, 86, 2))
                .navigation();
        verification = LoginServer.open(VerificationActivity.class);
    }

    @After
    public void close() throws IOException {
        server.stop();
    }

    @Test
    public void theTypedCodeLogsIn() {
        server.on("/user/vcode/login", "{\"userInfo\":{\"id\":7,\"nickName\":\"Mia\"},\"tokenInfo\":{\"token\":\"t1\"}}");
        verification.binding.verifyView.getEdit().setText("123456");
        LoginServer.tap(verification.binding.btVerifyNext);
        LoginServer.deliver();

        assertEquals("[POST /user/vcode/login]", server.paths.toString());
        assertTrue(server.bodies.get(0).contains("123456"));
        assertEquals("Mia", UserManager.getUserInfo().getNickName());
        assertTrue(verification.isFinishing());
    }

    @Test
    public void anEmptyCodeIsNotSent() {
        LoginServer.tap(verification.binding.btVerifyNext);

        assertEquals(verification.getString(R.string.verification_phone_email_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(server.paths.isEmpty());
    }

    @Test
    public void aRefusedCodeIsToldInADialog() {
        server.refuse("/user/vcode/login", 40001, "wrong code");
        verification.binding.verifyView.getEdit().setText("000000");
        LoginServer.tap(verification.binding.btVerifyNext);
        LoginServer.deliver();

        assertNotNull(verification.getSupportFragmentManager().findFragmentByTag("TipsDialogFragment"));
        assertFalse(verification.isFinishing());
    }

    @Test
    public void theTimerCountsDownThenOffersTheCodeAgain() {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Resend (10s)", verification.binding.btTimer.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertEquals(verification.getString(R.string.login_bt_verification), verification.binding.btTimer.getText().toString());
        assertTrue(verification.binding.btTimer.isEnabled());
    }

    @Test
    public void withNoCodeTheDialogShowsTheDealersPhoneAndSendsTheCodeAgain() {
        server.on("/dealer/detail", "{\"tel\":\"400-800-1234\"}");
        server.on("/user/vcode", "{\"result\":\"true\"}");
        LoginServer.tap(verification.binding.tvNoCode);
        LoginServer.deliver();
        NoVerifyCodeBottomDialogFragment dialog = (NoVerifyCodeBottomDialogFragment)
                verification.getSupportFragmentManager().findFragmentByTag("NoVerifyCodeDialogFragment");

        assertEquals("400-800-1234", ((TextView) dialog.rootView.findViewById(R.id.tvPhone)).getText().toString());
        LoginServer.tap(dialog.rootView.findViewById(R.id.layout2));
        LoginServer.deliver();

        assertEquals("POST /user/vcode", server.paths.get(server.paths.size() - 1));
    }
}
