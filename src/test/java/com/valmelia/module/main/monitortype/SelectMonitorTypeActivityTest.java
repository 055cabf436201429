package com.valmelia.module.main.monitortype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.luckbaby.host.Touch;
import com.valmelia.module.main.MainServer;
import com.valmelia.module.main.R;
import com.valmelia.module.main.ui.activity.main.MainActivity;
import com.valmelia.module.main.ui.activity.monitortype.SelectMonitorTypeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import app.config.UserManager;

/**
 * Choosing the monitoring type: with no type list in the config the fetal monitor (mode 1) is set on
 * the server, the user is read back and the main screen opens in the mode the server keeps; with a
 * list, the row touched sets its mode.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectMonitorTypeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MainServer server = new MainServer();

    @Before
    public void start() throws IOException {
        server.start();
        server.answer("/user/setting/use-mode", "{}");
        server.answer("/user/info", "{\"id\":7,\"clientUseMode\":1}");
    }

    @After
    public void stop() throws IOException {
        server.stop();
    }

    private SelectMonitorTypeActivity open() {
        ARouter.getInstance().build("/main/set_monitor_type_activity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SelectMonitorTypeActivity.class.getName(), started.getComponent().getClassName());
        SelectMonitorTypeActivity page = Robolectric.buildActivity(SelectMonitorTypeActivity.class, started).setup().get();
        MainServer.idle();
        return page;
    }

    @Test
    public void aTypeRowSetsItsModeOnTheServer() throws InterruptedException {
        server.answer("/user/client-info", "{\"appConfig\":{\"pageShows\":[{\"type\":0,\"servicePage\":{\"show\":1,\"title\":\"Fetal\"}},"
                + "{\"type\":101,\"servicePage\":{\"show\":1,\"sort\":1,\"title\":\"Heart\"}}]}}");
        SelectMonitorTypeActivity page = open();

        Touch.tap(page.binding.recycler.getChildAt(1).findViewById(R.id.fetalLayout));

        RecordedRequest request;
        do {
            request = server.server.takeRequest(1, TimeUnit.SECONDS);
        } while (!request.getPath().equals("/user/setting/use-mode"));
        assertEquals("clientUseMode=3", request.getBody().readUtf8());
        assertTrue(page.isFinishing());
    }

    @Test
    public void withoutATypeListTheFetalMonitorIsSetAndTheMainScreenOpens() {
        SelectMonitorTypeActivity page = open();

        assertTrue(server.got("POST /user/setting/use-mode"));
        assertEquals(1, UserManager.getUserInfo().getClientUseMode());
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("State", 0));
        assertEquals(View.GONE, page.binding.layoutMulti.getVisibility());
        assertTrue(page.isFinishing());
    }

    @Test
    public void theBackArrowLeavesWithTheFetalMonitorOpeningTheMainScreen() {
        server.answer("/user/client-info", "{\"appConfig\":{\"pageShows\":[{\"type\":101,\"servicePage\":{\"show\":1,\"title\":\"Heart\"}}]}}");
        SelectMonitorTypeActivity page = open();

        Touch.tap(page.findViewById(R.id.imgLeftBtn));

        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("State", 0));
        assertTrue(page.isFinishing());
    }

    @Test
    public void afterSignUpTheBackArrowOpensTheMainScreenWithTheFetalMonitorTabs() {
        // Sign-up sets mode 1 on the server but stores the user without a mode.
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":7,\"clientUseMode\":0}", UserInfoBean.class));
        server.answer("/user/client-info", "{\"appConfig\":{\"pageShows\":[{\"type\":0,\"servicePage\":{\"show\":1,\"title\":\"Fetal\"}},"
                + "{\"type\":101,\"servicePage\":{\"show\":1,\"sort\":1,\"title\":\"Heart\"}}]}}");
        Touch.tap(open().findViewById(R.id.imgLeftBtn));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        MainServer.idle();

        // Home, monitor, records and mine.
        assertEquals(4, main.binding.viewPager.getAdapter().getItemCount());
    }

    @Test
    public void aRefusedUserReadBackLeavesThePageFreeForAnotherChoice() {
        server.answer("/user/client-info", "{\"appConfig\":{\"pageShows\":[{\"type\":0,\"servicePage\":{\"show\":1,\"title\":\"Fetal\"}},"
                + "{\"type\":101,\"servicePage\":{\"show\":1,\"sort\":1,\"title\":\"Heart\"}}]}}");
        server.refuse("/user/info", 500, "busy");
        SelectMonitorTypeActivity page = open();

        Touch.tap(page.binding.recycler.getChildAt(1).findViewById(R.id.fetalLayout));
        MainServer.idle();

        assertTrue(server.got("GET /user/info"));
        assertFalse(page.progressHud.isShowing());
        assertFalse(page.isFinishing());
    }
}
