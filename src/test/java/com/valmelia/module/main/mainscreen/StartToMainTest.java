package com.valmelia.module.main.mainscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.SPUtils;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.luckbaby.ui.activity.splash.SplashActivity;
import com.valmelia.module.main.MainServer;
import com.valmelia.module.main.ui.activity.main.MainActivity;
import com.valmelia.module.main.ui.fragment.home.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;

import app.config.UserManager;

/**
 * The app's start for a user who accepted the agreement and is logged in: the launcher's splash routes to the
 * main screen a second after it opens, and finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class StartToMainTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MainServer server = new MainServer();

    @Before
    public void start() throws IOException {
        server.start();
    }

    @After
    public void stop() throws IOException {
        server.stop();
    }

    @Test
    public void anAgreedLoggedInUserGoesFromTheSplashToTheMainScreen() {
        SPUtils.getInstance().setAgree(true);
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":7,\"clientUseMode\":1,\"realName\":\"Lin\"}", UserInfoBean.class));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        MainServer.idle();
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFragment));
    }
}
