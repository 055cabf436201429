package com.valmelia.luckbaby.ui.activity.splash;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.DefaultLogger;
import com.valmelia.library.common.utils.utils.SPUtils;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.widget.ui.dialog.AgreementPrivacyDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import api.ServerStandIn;
import app.config.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The way in: first start shows the agreement dialog; agreeing routes by the stored user, refusing finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static final String LOGIN_SCREEN = "com.valmelia.module.login.ui.activity.login.LoginActivity";
    private static final String MAIN_SCREEN = "com.valmelia.module.main.ui.activity.main.MainActivity";

    private final ServerStandIn server = new ServerStandIn();
    /** Paths ARouter reported it has no route for (a screen whose module is not in the build). */
    private final List<String> lostRoutes = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        // The agreement store keeps the application of the test it was made in.
        SPUtils.instance = null;
        server.start();
        ARouter.setLogger(new DefaultLogger() {
            @Override
            public void warning(String tag, String message) {
                lostRoutes.add(message);
            }
        });
    }

    @After
    public void tearDown() throws IOException {
        server.stop();
    }

    private SplashActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ServerStandIn.deliver();
        return splash;
    }

    private AgreementPrivacyDialogFragment agreementDialog(SplashActivity splash) {
        return (AgreementPrivacyDialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag("AgreementPrivacyDialogFragment");
    }

    /** The screen the app went to: the activity it started, or the path of a route not in the build yet. */
    private String routedTo(String path) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (started != null) {
            return started.getComponent().getClassName();
        }
        for (String message : lostRoutes) {
            if (message.contains("[" + path + "]")) {
                return path;
            }
        }
        return null;
    }

    @Test
    public void agreeingWithNoStoredUserTakesThePhoneAuthFailureToTheLoginScreen() {
        SplashActivity splash = start();

        com.valmelia.luckbaby.host.Touch.tap(agreementDialog(splash).agreeView);
        ServerStandIn.deliver();

        assertTrue(SPUtils.getInstance().isAgree());
        assertEquals(LOGIN_SCREEN, routedTo("/login/login_activity"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void agreeingWithAStoredUserRoutesToTheMainScreen() {
        UserInfoBean user = new UserInfoBean();
        user.setNickName("Lin");
        UserManager.saveUserInfo(user);
        server.answer("{}");
        SplashActivity splash = start();

        com.valmelia.luckbaby.host.Touch.tap(agreementDialog(splash).agreeView);
        ServerStandIn.deliver();

        String routed = routedTo("/main/main_activity");
        assertTrue(routed, MAIN_SCREEN.equals(routed) || "/main/main_activity".equals(routed));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingFinishes() {
        SplashActivity splash = start();

        com.valmelia.luckbaby.host.Touch.tap(agreementDialog(splash).disagreeView);

        assertFalse(SPUtils.getInstance().isAgree());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingBeforeTheSplashEndsOpensNoScreen() {
        SPUtils.getInstance().setAgree(true);
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();

        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);

        assertEquals(null, routedTo("/login/login_activity"));
    }
}
