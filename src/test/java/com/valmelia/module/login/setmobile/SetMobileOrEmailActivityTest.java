package com.valmelia.module.login.setmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.body.ThirdLoginBody;
import com.valmelia.module.login.LoginServer;
import com.valmelia.module.login.R;
import com.valmelia.module.login.ui.activity.setmobileoremail.SetMobileOrEmailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import app.config.UserManager;

/**
 * Setting a phone after a WeChat sign-in that no account holds, and changing the e-mail of a signed-in
 * account; both with a code sent first.
 */
@RunWith(RobolectricTestRunner.class)
public class SetMobileOrEmailActivityTest {
    private final LoginServer server = new LoginServer();

    @Before
    public void start() throws IOException {
        server.start();
    }

    @After
    public void close() throws IOException {
        server.stop();
    }

    private SetMobileOrEmailActivity openForWeChat() {
        ARouter.getInstance().build("/login/set_mobile_activity")
                .withSerializable("ThirdLoginBody", new ThirdLoginBody("open-1", 0, "union-1"))
                .withInt("VerifyAccount", R.string.personal_account_security_set_mobile)
                .navigation();
        return LoginServer.open(SetMobileOrEmailActivity.class);
    }

    @Test
    public void aPhoneIsBoundToTheWeChatSignInByCode() {
        server.on("/user/vcode", "{}");
        server.on("/user/third-party/vcode/bind", "{\"userInfo\":{\"id\":7,\"nickName\":\"Mia\"},\"tokenInfo\":{\"token\":\"t1\"}}");
        SetMobileOrEmailActivity bind = openForWeChat();

        bind.binding.etPhone.setText("13800138000");
        LoginServer.tap(bind.binding.tvTimerButton);
        bind.binding.etVerify.setText("123456");
        LoginServer.tap(bind.binding.tvConfirm);
        LoginServer.deliver();

        assertEquals("[POST /user/vcode, POST /user/third-party/vcode/bind]", server.paths.toString());
        assertTrue(server.bodies.get(1).contains("open-1"));
        assertEquals("Mia", UserManager.getUserInfo().getNickName());
        assertTrue(bind.isFinishing());
    }

    @Test
    public void aWrongPhoneIsNotBound() {
        SetMobileOrEmailActivity bind = openForWeChat();
        bind.binding.etPhone.setText("12345");
        bind.binding.etVerify.setText("123456");
        LoginServer.tap(bind.binding.tvConfirm);

        assertEquals(bind.getString(R.string.register_edit_phone_verify), ShadowToast.getTextOfLatestToast());
        assertTrue(server.paths.isEmpty());
    }

    @Test
    public void aWrongPhoneGetsNoCode() {
        server.on("/user/vcode", "{}");
        SetMobileOrEmailActivity bind = openForWeChat();
        bind.binding.etPhone.setText("12345");
        LoginServer.tap(bind.binding.tvTimerButton);
        LoginServer.deliver();

        assertEquals(bind.getString(R.string.register_edit_phone_verify), ShadowToast.getTextOfLatestToast());
        assertTrue(server.paths.isEmpty());
    }

    @Test
    public void theEmailOfTheAccountIsChanged() {
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":7,\"nickName\":\"Mia\"}", UserInfoBean.class));
        server.on("/user/reset-account", "{}");
        ARouter.getInstance().build("/login/set_mobile_activity")
                .withInt("VerifyAccount", R.string.title_personal_account_security_set_email)
                .navigation();
        SetMobileOrEmailActivity change = LoginServer.open(SetMobileOrEmailActivity.class);

        change.binding.etPhone.setText("mia@example.com");
        change.binding.etVerify.setText("123456");
        LoginServer.tap(change.binding.tvConfirm);
        LoginServer.deliver();

        assertEquals("[POST /user/reset-account]", server.paths.toString());
        assertEquals("mia@example.com", UserManager.getUserInfo().getEmail());
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        assertTrue(change.isFinishing());
    }

    @Test
    public void thePhoneOfTheAccountIsChangedByACodeSentToIt() {
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":7,\"nickName\":\"Mia\"}", UserInfoBean.class));
        server.on("/user/vcode", "{}");
        server.on("/user/reset-account", "{}");
        ARouter.getInstance().build("/login/set_mobile_activity")
                .withInt("VerifyAccount", R.string.title_personal_account_security_binding_phone)
                .navigation();
        SetMobileOrEmailActivity change = LoginServer.open(SetMobileOrEmailActivity.class);
        assertFalse(change.binding.tvBinding.isShown());

        change.binding.etPhone.setText("13800138000");
        LoginServer.tap(change.binding.tvTimerButton);
        change.binding.etVerify.setText("123456");
        LoginServer.tap(change.binding.tvConfirm);
        LoginServer.deliver();

        assertEquals("[POST /user/vcode, POST /user/reset-account]", server.paths.toString());
        assertTrue(server.bodies.get(0).contains("13800138000"));
        assertEquals("13800138000", UserManager.getUserInfo().getPhone());
    }
}
