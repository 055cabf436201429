package com.valmelia.module.mine.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.valmelia.library.model.model.event.IsLoginEvent;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.mine.MineServer;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.ui.activity.security.AccountSecurityActivity;
import com.valmelia.module.mine.ui.activity.setpass.SetPassWordActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import share.ShareManager;

/**
 * Account and security: what is bound comes from the server, the password row leads to setting or
 * changing it, and the account is deleted after the warning.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityActivityTest {
    private static final String SECURITY = "{\"phone\":\"13800000000\",\"email\":\"\",\"hasPassword\":true,\"thirdPartyInfos\":[]}";
    private final MineServer server = new MineServer();
    private IsLoginEvent login;

    @Subscribe
    public void onLogin(IsLoginEvent event) {
        login = event;
    }

    @Before
    public void start() throws IOException {
        server.start();
        EventBus.getDefault().register(this);
    }

    @After
    public void close() throws IOException {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    private AccountSecurityActivity open() {
        return open(SECURITY);
    }

    private AccountSecurityActivity open(String security) {
        server.on("/user/security-info", security);
        ARouter.getInstance().build("/mine/account_security_activity").navigation();
        AccountSecurityActivity screen = MineServer.open(AccountSecurityActivity.class);
        MineServer.settle();
        return screen;
    }

    @Test
    public void theBoundAccountsAreShownAndThePasswordIsChangedFromThere() {
        AccountSecurityActivity screen = open();

        assertEquals("13800000000", screen.binding.phoneText.getText().toString());
        assertEquals(screen.getString(R.string.personal_account_security_notset), screen.binding.emailText.getText().toString());
        assertEquals(screen.getString(R.string.personal_account_security_set), screen.binding.passwordText.getText().toString());
        assertEquals(screen.getString(R.string.personal_account_security_unbound), screen.binding.wechatText.getText().toString());

        MineServer.tap(screen.binding.passwordLayout);
        Intent password = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SetPassWordActivity.class.getName(), password.getComponent().getClassName());
        assertTrue(password.getBooleanExtra("HasPassword", false));
    }

    @Test
    public void theAccountIsDeletedAfterTheWarning() {
        server.on("/user/remove", "{\"result\":\"true\"}");
        AccountSecurityActivity screen = open();

        MineServer.tap(screen.binding.accountOffLayout);
        TipsContentDialogFragment warning = (TipsContentDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment");
        MineServer.tap(warning.cancelView);

        assertEquals("[GET /user/security-info, POST /user/remove]", server.paths.toString());
        assertFalse(login.isLogin());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRefusedDeletionSaysSoAndKeepsTheAccount() {
        server.refuse("/user/remove", 12222, "service in use");
        AccountSecurityActivity screen = open();

        MineServer.tap(screen.binding.accountOffLayout);
        TipsContentDialogFragment warning = (TipsContentDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment");
        MineServer.tap(warning.cancelView);

        assertEquals(screen.getString(R.string.personal_account_off_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(null, login);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theEmailRowSetsAnEmailAndShowsIt() {
        AccountSecurityActivity screen = open();

        MineServer.tap(screen.binding.emailLayout);
        Intent setEmail = shadowOf(screen).getNextStartedActivity();
        assertEquals(R.string.title_personal_account_security_set_email, setEmail.getIntExtra("VerifyAccount", 0));
        shadowOf(screen).receiveResult(setEmail, Activity.RESULT_OK, new Intent().putExtra("account", "mia@example.com"));
        MineServer.settle();

        assertEquals("mia@example.com", screen.binding.emailText.getText().toString());
    }

    @Test
    public void aBoundWeChatIsNotBoundAgain() {
        AccountSecurityActivity screen = open("{\"phone\":\"13800000000\",\"hasPassword\":true,\"thirdPartyInfos\":[{\"platformType\":0}]}");
        assertEquals(screen.getString(R.string.personal_account_security_bound), screen.binding.wechatText.getText().toString());

        MineServer.tap(screen.binding.wechatLayout);

        assertEquals(screen.getString(R.string.personal_account_security_wechat_tips), ShadowToast.getTextOfLatestToast());
        assertEquals("[GET /user/security-info]", server.paths.toString());
    }

    @Test
    public void aWeChatBoundFromHereSendsItsOpenId() {
        server.on("/user/third-party/bind", "{\"result\":\"true\"}");
        AccountSecurityActivity screen = open();
        MineServer.tap(screen.binding.wechatLayout);

        // WeChat's own answer when it authorises: its open id, union id and the share kit's uid.
        Map<String, String> data = new HashMap<>();
        data.put("openid", "open-1");
        data.put("unionid", "union-1");
        data.put("uid", "union-1");
        ShareManager.getInstance().authListener.onComplete(SHARE_MEDIA.WEIXIN, 2, data);
        MineServer.settle();

        int bind = server.paths.indexOf("POST /user/third-party/bind");
        assertTrue(server.bodies.get(bind).contains("\"openId\":\"open-1\""));
    }
}
