package com.valmelia.module.login.loginold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.module.login.LoginServer;
import com.valmelia.module.login.R;
import com.valmelia.module.login.ui.activity.login.LoginActivity;
import com.valmelia.module.login.ui.activity.loginold.LoginOldActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import app.config.UserManager;

/**
 * The old account login: account and password behind the privacy box.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginOldActivityTest {
    private final LoginServer server = new LoginServer();
    private LoginOldActivity old;

    @Before
    public void open() throws IOException {
        server.start();
        ARouter.getInstance().build("/login/login_lod_activity").navigation();
        old = LoginServer.open(LoginOldActivity.class);
    }

    @After
    public void close() throws IOException {
        server.stop();
    }

    @Test
    public void anOldAccountLogsIn() {
        server.on("/user/old/login", "{\"userInfo\":{\"id\":3,\"nickName\":\"Ada\"},\"tokenInfo\":{\"token\":\"t3\"}}");
        LoginServer.tap(old.binding.llCheck);
        old.binding.etAccount.setText("ada01");
        old.binding.etPassWord.setText("abc123");
        LoginServer.tap(old.binding.btLogin);
        LoginServer.deliver();

        assertEquals("[POST /user/old/login]", server.paths.toString());
        assertTrue(server.bodies.get(0).contains("ada01"));
        assertEquals("Ada", UserManager.getUserInfo().getNickName());
        assertEquals(Activity.RESULT_OK, shadowOf(old).getResultCode());
        assertTrue(old.isFinishing());
    }

    @Test
    public void fromTheLoginScreenTheOldLoginEndsOnTheMainScreen() {
        ARouter.getInstance().build("/login/login_activity").navigation();
        LoginActivity login = LoginServer.open(LoginActivity.class);
        // As the login screen's old-account link opens it.
        ARouter.getInstance().build("/login/login_lod_activity").navigation(login, login.oldLoginRequestCode);
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LoginOldActivity forResult = Robolectric.buildActivity(LoginOldActivity.class, asked).setup().get();
        server.on("/user/old/login", "{\"userInfo\":{\"id\":3,\"nickName\":\"Ada\"},\"tokenInfo\":{\"token\":\"t3\"}}");
        LoginServer.tap(forResult.binding.llCheck);
        forResult.binding.etAccount.setText("ada01");
        forResult.binding.etPassWord.setText("abc123");
        LoginServer.tap(forResult.binding.btLogin);
        LoginServer.deliver();

        assertTrue(forResult.isFinishing());
        // A finished screen gets no result: the login screen must still be open to take it.
        assertFalse(login.isFinishing());
        shadowOf(login).receiveResult(asked, shadowOf(forResult).getResultCode(), null);
        assertEquals("com.valmelia.module.main.ui.activity.main.MainActivity", LoginServer.started());
        assertTrue(login.isFinishing());
    }

    @Test
    public void theBoxAndBothFieldsComeFirst() {
        LoginServer.tap(old.binding.btLogin);
        assertEquals(old.getString(R.string.app_agreement_privacy_tips_text), ShadowToast.getTextOfLatestToast());

        LoginServer.tap(old.binding.llCheck);
        LoginServer.tap(old.binding.btLogin);
        assertEquals(old.getString(R.string.password_edit_account), ShadowToast.getTextOfLatestToast());

        old.binding.etAccount.setText("ada01");
        LoginServer.tap(old.binding.btLogin);
        assertEquals(old.getString(R.string.login_edit_pass), ShadowToast.getTextOfLatestToast());
        assertTrue(server.paths.isEmpty());
    }
}
