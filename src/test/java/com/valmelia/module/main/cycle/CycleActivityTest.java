package com.valmelia.module.main.cycle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.common.widget.ViewPagerAdapter;
import com.valmelia.module.main.MainServer;
import com.valmelia.module.main.ui.activity.cycle.CycleActivity;
import com.valmelia.module.main.ui.fragment.cycle.CycleFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import app.config.UserManager;
import pregnancy.PregnancyDataHelper;

/**
 * The pregnancy week-by-week pages: one tab for week 0 and one for every further seven days of the
 * day list the app ships (days 1 to 280), each page showing its day's baby, mother and tip texts.
 */
@RunWith(RobolectricTestRunner.class)
public class CycleActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MainServer server = new MainServer();

    @Before
    public void start() throws IOException {
        server.start();
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":7,\"dueDate\":1800000000000}", UserInfoBean.class));
    }

    @After
    public void stop() throws IOException {
        server.stop();
        PregnancyDataHelper.getInstance(app).close();
        PregnancyDataHelper.instance = null;
    }

    private CycleActivity open(int position) {
        ARouter.getInstance().build("/main/cycle_activity").withInt("Position", position).navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CycleActivity.class.getName(), started.getComponent().getClassName());
        CycleActivity cycle = Robolectric.buildActivity(CycleActivity.class, started).setup().get();
        MainServer.idle();
        return cycle;
    }

    @Test
    public void theShippedDaysGiveFortyOneWeekTabsOpenOnTheDaysWeek() {
        CycleActivity cycle = open(9);

        assertEquals(41, cycle.binding.viewPager.getAdapter().getCount());
        assertEquals(1, cycle.binding.viewPager.getCurrentItem());
        CycleFragment week1 = (CycleFragment) ((ViewPagerAdapter) cycle.binding.viewPager.getAdapter()).getItem(1);
        assertEquals("An egg is maturing in the ovary.", week1.binding.tvBabyContent.getText().toString());
        assertEquals("Stop smoking and drinking and cut down on coffee.", week1.binding.tvTipsContent.getText().toString());
    }
}
