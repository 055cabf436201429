package com.valmelia.module.main.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.luckbaby.host.Touch;
import com.valmelia.module.main.MainServer;
import com.valmelia.module.main.ui.activity.hospitalinfo.HospitalInfoActivity;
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

import app.config.UserManager;

/** The user's hospital, opened from its card on the home screen and shown from the server. */
@RunWith(RobolectricTestRunner.class)
public class HospitalInfoActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MainServer server = new MainServer();

    @Before
    public void start() throws IOException {
        server.start();
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":7,\"clientUseMode\":1}", UserInfoBean.class));
    }

    @After
    public void stop() throws IOException {
        server.stop();
    }

    @Test
    public void theHomeHospitalCardShowsTheHospital() {
        server.answer("/user/client-info", "{\"versionInfo\":{\"code\":0},\"appConfig\":{\"pageShows\":[{\"type\":0}]},\"clientUserInfo\":{\"hospitalId\":12},"
                + "\"hospitalInfo\":{\"hospitalName\":\"City Hospital\"}}");
        server.answer("/hospital/info/12", "{\"hospitalName\":\"City Hospital\",\"level\":3,\"address\":\"1 Main St\"}");
        ARouter.getInstance().build("/main/main_activity").navigation();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        MainServer.idle();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();

        Touch.tap(home.binding.llHospital);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HospitalInfoActivity.class.getName(), started.getComponent().getClassName());
        HospitalInfoActivity page = Robolectric.buildActivity(HospitalInfoActivity.class, started).setup().get();
        MainServer.idle();

        assertTrue(server.got("GET /hospital/info/12"));
        assertTrue(page.binding.tvTitle.isShown());
        assertEquals("City Hospital", page.binding.tvTitle.getText().toString());
        assertEquals("1 Main St", page.binding.tvLocation.getText().toString());
    }
}
