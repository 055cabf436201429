package com.valmelia.luckbaby.host;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.luckbaby.MainApplication;
import com.valmelia.module.login.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Screens reach each other by route path: the route tables made at compile time, registered when the
 * application starts, lead a path to its activity.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteTest {

    @Test
    public void routePathStartsItsActivity() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(MainApplication.class, app.getClass());

        ARouter.getInstance().build("/login/login_activity").navigation();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }
}
