package com.valmelia.module.mine.setpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.utils.encryption.CipherUtil;
import com.valmelia.module.mine.MineServer;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.ui.activity.setpass.SetPassWordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * Setting a first password, or changing it with the old one, from account security.
 */
@RunWith(RobolectricTestRunner.class)
public class SetPassWordActivityTest {
    private final MineServer server = new MineServer();

    @Before
    public void start() throws IOException {
        server.start();
    }

    @After
    public void close() throws IOException {
        server.stop();
    }

    private SetPassWordActivity open(boolean hasPassword) {
        ARouter.getInstance().build("/mine/set_password_activity").withBoolean("HasPassword", hasPassword).navigation();
        return MineServer.open(SetPassWordActivity.class);
    }

    @Test
    public void aFirstPasswordIsSentDigestedAndTheCallerIsToldItIsSet() {
        server.on("/user/setting/password", "{\"result\":\"true\"}");
        SetPassWordActivity screen = open(false);
        assertEquals(View.GONE, screen.binding.llUsed.getVisibility());

        screen.binding.etPassWord.setText("abc123");
        screen.binding.etPassWordConfirm.setText("abc123");
        MineServer.tap(screen.binding.tvConfirm);

        assertEquals("[POST /user/setting/password]", server.paths.toString());
        assertEquals("password=" + CipherUtil.getEncryption("abc123"), server.bodies.get(0));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aChangeSendsTheOldAndTheNewPassword() {
        server.on("/user/reset-password", "{\"result\":\"true\"}");
        SetPassWordActivity screen = open(true);
        assertEquals(View.VISIBLE, screen.binding.llUsed.getVisibility());

        screen.binding.etOriginalPassWord.setText("old123");
        screen.binding.etPassWord.setText("new456");
        screen.binding.etPassWordConfirm.setText("new456");
        MineServer.tap(screen.binding.tvConfirm);

        assertEquals("[POST /user/reset-password]", server.paths.toString());
        assertEquals("{\"oldPassword\":\"" + CipherUtil.getEncryption("old123") + "\",\"newPassword\":\""
                + CipherUtil.getEncryption("new456") + "\"}", server.bodies.get(0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theEyeShowsTheMaskedNewPassword() {
        SetPassWordActivity screen = open(false);
        assertTrue(screen.binding.etPassWord.getTransformationMethod() instanceof PasswordTransformationMethod);

        MineServer.tap(screen.binding.ivSecond);

        assertTrue(screen.binding.etPassWord.getTransformationMethod() instanceof HideReturnsTransformationMethod);
    }

    @Test
    public void passwordsThatDifferOrBreakTheRuleAreNotSent() {
        SetPassWordActivity screen = open(false);

        screen.binding.etPassWord.setText("abc123");
        screen.binding.etPassWordConfirm.setText("abc124");
        MineServer.tap(screen.binding.tvConfirm);
        assertEquals(screen.getString(R.string.password_edit_tips), ShadowToast.getTextOfLatestToast());

        screen.binding.etPassWord.setText("123456");
        screen.binding.etPassWordConfirm.setText("123456");
        MineServer.tap(screen.binding.tvConfirm);
        assertEquals(screen.getString(R.string.password_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(server.paths.isEmpty());
    }

    @Test
    public void aChangeWithoutTheOldPasswordIsNotSent() {
        SetPassWordActivity screen = open(true);
        screen.binding.etPassWord.setText("new456");
        screen.binding.etPassWordConfirm.setText("new456");

        MineServer.tap(screen.binding.tvConfirm);

        assertEquals(screen.getString(R.string.password_original_edit), ShadowToast.getTextOfLatestToast());
        assertTrue(server.paths.isEmpty());
    }

    @Test
    public void aRefusedChangeKeepsThePageOpen() {
        server.refuse("/user/reset-password", 500, "wrong password");
        SetPassWordActivity screen = open(true);
        screen.binding.etOriginalPassWord.setText("old123");
        screen.binding.etPassWord.setText("new456");
        screen.binding.etPassWordConfirm.setText("new456");

        MineServer.tap(screen.binding.tvConfirm);

        assertEquals("wrong password", ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());
    }
}
