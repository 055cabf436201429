package com.valmelia.module.login.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;


import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.valmelia.library.model.model.body.ThirdLoginBody;
import com.valmelia.module.login.LoginServer;
import com.valmelia.module.login.R;
import com.valmelia.module.login.ui.activity.citypicker.CityPickerActivity;
import com.valmelia.module.login.ui.activity.findemailmobile.FindPassChoiceActivity;
import com.valmelia.module.login.ui.activity.login.LoginActivity;
import com.valmelia.module.login.ui.activity.loginold.LoginOldActivity;
import com.valmelia.module.login.ui.activity.setmobileoremail.SetMobileOrEmailActivity;
import com.valmelia.module.login.ui.activity.setpassword.SetPasswordActivity;
import com.valmelia.module.login.ui.activity.verification.VerificationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import app.config.UserManager;
import share.ShareManager;

/**
 * The login screen: a code for the typed phone, the password login, the privacy box and phone checks
 * in front of every request, WeChat through the share stand-in, and the ways on to the other screens.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final LoginServer server = new LoginServer();
    private LoginActivity login;

    @Before
    public void open() throws IOException {
        server.start();
        ARouter.getInstance().build("/login/login_activity").navigation();
        login = LoginServer.open(LoginActivity.class);
    }

    @After
    public void close() throws IOException {
        server.stop();
    }

    private void typePhoneAndAgree(String phone) {
        LoginServer.tap(login.binding.llCheck);
        login.binding.etPhone.setText(phone);
    }

    @Test
    public void aCodeIsSentToTheTypedPhoneAndTheCodeScreenOpens() {
        server.on("/user/vcode", "{}");
        typePhoneAndAgree("13800138000");
        LoginServer.tap(login.binding.btLogin);
        LoginServer.deliver();

        assertEquals("[POST /user/vcode]", server.paths.toString());
        VerificationActivity verification = LoginServer.open(VerificationActivity.class);
        assertEquals("13800138000", verification.verifyBody.getAccount());
        assertEquals(2, verification.verifyBody.getVerificationCodeType());
    }

    @Test
    public void thePasswordLoginKeepsTheAccountAndCloses() {
        server.on("/user/login", "{\"userInfo\":{\"id\":7,\"nickName\":\"Mia\"},\"tokenInfo\":{\"token\":\"t1\"}}");
        LoginServer.tap(login.binding.tvLoginMode);
        typePhoneAndAgree("13800138000");
        login.binding.etPass.setText("abc123");
        LoginServer.tap(login.binding.btLogin);
        LoginServer.deliver();

        assertEquals("[POST /user/login]", server.paths.toString());
        assertTrue(server.bodies.get(0).contains("13800138000"));
        assertFalse(server.bodies.get(0).contains("abc123"));
        assertEquals("Mia", UserManager.getUserInfo().getNickName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void withoutThePrivacyBoxNothingIsSent() {
        login.binding.etPhone.setText("13800138000");
        LoginServer.tap(login.binding.btLogin);
        LoginServer.tap(login.binding.ivEmail);

        assertEquals(login.getString(R.string.app_agreement_privacy_tips_text), ShadowToast.getTextOfLatestToast());
        assertTrue(server.paths.isEmpty());
        assertNull(LoginServer.started());
    }

    @Test
    public void anEmptyOrWrongPhoneIsRefused() {
        typePhoneAndAgree("");
        LoginServer.tap(login.binding.btLogin);
        assertEquals(login.getString(R.string.login_edit_phone), ShadowToast.getTextOfLatestToast());

        login.binding.etPhone.setText("12345");
        LoginServer.tap(login.binding.btLogin);
        assertEquals(login.getString(R.string.register_edit_phone_verify), ShadowToast.getTextOfLatestToast());
        assertTrue(server.paths.isEmpty());
    }

    @Test
    public void aRefusedCodeRequestStaysHereWithTheServerMessage() {
        server.refuse("/user/vcode", 500, "busy");
        typePhoneAndAgree("13800138000");
        LoginServer.tap(login.binding.btLogin);
        LoginServer.deliver();

        assertEquals("busy", ShadowToast.getTextOfLatestToast());
        assertNull(LoginServer.started());
        assertFalse(login.isFinishing());
    }

    @Test
    public void weChatWithoutAnAccountGoesOnToBindAPhone() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(login.getPackageManager()).installPackage(weChat);
        LoginServer.tap(login.binding.llCheck);
        LoginServer.tap(login.binding.ivWeChat);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The share stand-in has answered that WeChat can't authorise here: nothing was sent.
        assertTrue(server.paths.isEmpty());

        // WeChat's own answer when it does authorise.
        server.on("/user/third-party/login", "{\"bind\":false}");
        Map<String, String> data = new HashMap<>();
        data.put("openid", "open-1");
        data.put("unionid", "union-1");
        ShareManager.getInstance().authListener.onComplete(SHARE_MEDIA.WEIXIN, 2, data);
        LoginServer.deliver();

        assertEquals("[POST /user/third-party/login]", server.paths.toString());
        SetMobileOrEmailActivity bind = LoginServer.open(SetMobileOrEmailActivity.class);
        ThirdLoginBody body = bind.thirdLoginBody;
        assertEquals("open-1", body.getOpenId());
        assertEquals("union-1", body.getUnionId());
    }

    @Test
    public void theOtherWaysLeadToTheirScreens() {
        LoginServer.tap(login.binding.llCheck);
        LoginServer.tap(login.binding.ivEmail);
        assertEquals(SetPasswordActivity.EMAIL_MODE, LoginServer.open(SetPasswordActivity.class).emailOrPassword);

        LoginServer.tap(login.binding.tvLoginMode);
        LoginServer.tap(login.binding.llOld);
        assertEquals(LoginOldActivity.class.getName(), LoginServer.started());
    }

    @Test
    public void theDiallingCodeIsPickedFromTheList() {
        LoginServer.tap(login.binding.tvCode);
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CityPickerActivity picker = Robolectric.buildActivity(CityPickerActivity.class, pick).setup().get();
        int row = -1;
        for (int i = 0; i < picker.cities.size(); i++) {
            if ("852".equals(picker.cities.get(i).getCode())) row = i;
        }
        picker.binding.recycler.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        LoginServer.tap(picker.binding.recycler.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.layout));

        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(login).receiveResult(pick, Activity.RESULT_OK, result);
        assertEquals("+852", login.binding.tvCode.getText().toString());
    }

    @Test
    public void thePasswordLoginShowsThePasswordAndLeadsToItsRecovery() {
        LoginServer.tap(login.binding.tvLoginMode);
        login.binding.etPass.setText("abc123");
        LoginServer.tap(login.binding.ivPassLook);
        assertEquals("abc123", login.binding.etPass.getLayout().getText().toString());

        LoginServer.tap(login.binding.tvFindPassword);
        assertEquals(FindPassChoiceActivity.class.getName(), LoginServer.started());
    }
}
