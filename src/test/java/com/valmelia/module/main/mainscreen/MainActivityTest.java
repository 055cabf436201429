package com.valmelia.module.main.mainscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.main.MainServer;
import com.valmelia.module.main.R;
import com.valmelia.module.main.ui.activity.main.MainActivity;
import com.valmelia.module.main.ui.fragment.home.HomeFragment;
import com.valmelia.module.main.ui.fragment.mine.MineFragment;
import com.valmelia.module.main.ui.fragment.monitor.MonitorFragment;
import com.valmelia.module.main.ui.fragment.record.RecordUpLoadFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import app.config.UserManager;

/**
 * The main screen for a stored user: the tabs follow the user's monitoring mode (fetal monitor: home,
 * monitor, records, mine), and the bottom navigation switches between them.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MainServer server = new MainServer();

    @Before
    public void start() throws IOException {
        server.start();
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":7,\"clientUseMode\":1,\"realName\":\"Lin\"}", UserInfoBean.class));
    }

    @After
    public void stop() throws IOException {
        server.stop();
    }

    private MainActivity open() {
        ARouter.getInstance().build("/main/main_activity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        MainServer.idle();
        return main;
    }

    @Test
    public void aFetalMonitorUserGetsHomeMonitorRecordsAndMine() {
        MainActivity main = open();

        assertEquals(4, main.binding.viewPager.getAdapter().getItemCount());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFragment));
        assertTrue(server.got("GET /user/index"));
    }

    @Test
    public void theBottomNavigationOpensTheMonitorTab() {
        MainActivity main = open();

        main.binding.bottomNavigation.setSelectedItemId(R.id.monitorFragment);
        MainServer.idle();

        assertEquals(1, main.binding.viewPager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MonitorFragment));
    }
}
